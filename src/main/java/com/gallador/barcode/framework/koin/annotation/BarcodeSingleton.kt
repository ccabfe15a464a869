package com.gallador.barcode.framework.koin.annotation

import kotlin.reflect.KClass

/**
 * Koin Singleton 으로 생성합니다.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BarcodeSingleton(val binds: Array<KClass<*>> = [])
