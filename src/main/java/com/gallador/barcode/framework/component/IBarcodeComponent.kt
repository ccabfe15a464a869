package com.gallador.barcode.framework.component

/**
 * Barcode 컴포넌트를 나타내는 인터페이스.
 */
interface IBarcodeComponent
