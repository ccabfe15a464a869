package com.gallador.barcode.framework.component

import org.koin.core.module.Module

/**
 * Koin [Module]을 반환하는 BarcodeComponent.
 */
interface BarcodeKoinModule : IBarcodeComponent {
    /**
     * Koin [Module]을 반환합니다.
     */
    val targetModule: Module
}
