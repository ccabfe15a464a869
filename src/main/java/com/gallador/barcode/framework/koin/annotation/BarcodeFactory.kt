package com.gallador.barcode.framework.koin.annotation

import kotlin.reflect.KClass

/**
 * Koin Factory 로 생성합니다.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BarcodeFactory(val binds: Array<KClass<*>> = [])
