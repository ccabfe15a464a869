/*
 * Checks the handler list expected from ComponentHandlerModule. Only classes annotated with
 * BarcodeComponentHandler are taken from a module's definitions, each appears once, and they are
 * sorted by priority slot, keeping module order among equal slots.
 */
package com.gallador.barcode.framework.component.handler

import org.koin.dsl.bind
import org.koin.dsl.module
import kotlin.test.Test
import kotlin.test.assertEquals

class ComponentHandlerModuleTest {
    @BarcodeComponentHandler(HandlerPriority.LOW)
    class Low : ComponentHandler

    @BarcodeComponentHandler
    class NormalA : ComponentHandler

    @BarcodeComponentHandler
    class NormalB : ComponentHandler

    @BarcodeComponentHandler(HandlerPriority.HIGHEST)
    class Highest : ComponentHandler

    class Plain

    @Test
    fun `handlers come once each by priority slot, ties in module order`() {
        val module = module {
            single { Low() }
            // The bind gives NormalA a second mapping, yet it must appear once in the list.
            single { NormalA() } bind ComponentHandler::class
            single { Plain() }
            single { NormalB() }
            single { Highest() }
        }
        val handlers = object : ComponentHandlerModule {}.getComponentHandlers(module)
        // The slots are 0, 2, 2 and 3, and Plain is left out because it has no annotation.
        assertEquals(listOf(Highest::class, NormalA::class, NormalB::class, Low::class), handlers)
    }
}
