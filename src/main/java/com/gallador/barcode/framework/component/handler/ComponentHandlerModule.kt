package com.gallador.barcode.framework.component.handler

import com.gallador.barcode.framework.koin.mappings
import com.gallador.barcode.framework.utils.uncheckedNonnullCast
import org.koin.core.module.Module
import kotlin.reflect.KClass

/**
 * [BarcodeComponentHandler] 의 priority 순으로 정렬된 [ComponentHandler] 목록을 반환하는 모듈 인터페이스입니다.
 */
interface ComponentHandlerModule {
    /**
     * ComponentHandler 목록을 반환합니다.
     */
    fun getComponentHandlers(module: Module): List<KClass<ComponentHandler>> =
        module.mappings.values
            .map { it.beanDefinition.primaryType }
            .filter { it.annotations.firstOrNull { annotation -> annotation is BarcodeComponentHandler } != null }
            .distinct()
            .sortedBy { (it.annotations.firstOrNull { annotation -> annotation is BarcodeComponentHandler } as BarcodeComponentHandler).priority.slot }
            .uncheckedNonnullCast()
}
