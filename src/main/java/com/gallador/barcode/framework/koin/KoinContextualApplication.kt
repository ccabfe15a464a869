/*
 * Ties a BarcodeApplication to the global Koin context: initKoin loads its modules, empty by
 * default, and disabling stops Koin.
 */
package com.gallador.barcode.framework.koin

import com.gallador.barcode.framework.BarcodeApplication
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * Koin Context Aware한 [BarcodeApplication] 을 정의합니다.
 */
interface KoinContextualApplication : BarcodeApplication {
    val modules: List<Module> get() = emptyList()

    override fun onPostDisable() {
        stopKoin()
    }
}
