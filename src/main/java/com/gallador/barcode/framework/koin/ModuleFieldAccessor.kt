@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallador.barcode.framework.koin

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Koin [org.koin.core.module.Module] 의 mappings 필드에 접근합니다.
 */
// Module.mappings 는 Koin 내부 멤버이므로 가시성 검사를 억제하고 직접 읽습니다.
val Module.mappings: HashMap<String, InstanceFactory<*>>
    get() = this.mappings
