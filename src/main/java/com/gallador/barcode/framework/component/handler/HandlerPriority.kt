package com.gallador.barcode.framework.component.handler

/**
 * [ComponentHandler] 의 우선순위. [slot] 이 낮을수록 먼저 처리됩니다.
 */
enum class HandlerPriority(val slot: Int) {
    /**
     * Slots rise by one from HIGHEST, so sorting by slot orders handlers.
     */
    HIGHEST(0),
    HIGH(1),
    NORMAL(2),
    LOW(3),
    LOWEST(4),
}
