package com.gallador.barcode.framework.component.handler

/**
 * 컴포넌트를 처리하는 핸들러 인터페이스.
 */
interface ComponentHandler
