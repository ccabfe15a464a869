package com.gallador.barcode.framework.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.mp.KoinPlatformTools

/**
 * Koin 을 초기화 합니다.
 */
fun KoinContextualApplication.initKoin(): KoinApplication = startKoin {
    printLogger()
    // With the default empty list, Koin starts with no definitions registered.
    modules(this@initKoin.modules)
}

/**
 * Koin [Koin] 을 가져옵니다.
 */
fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
