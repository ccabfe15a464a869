package com.gallador.barcode.framework.component.handler

/**
 * [ComponentHandler] 로 등록하며, [priority] 순으로 정렬됩니다.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BarcodeComponentHandler(val priority: HandlerPriority = HandlerPriority.NORMAL)
