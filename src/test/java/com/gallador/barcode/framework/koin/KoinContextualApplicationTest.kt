/*
 * Tests the global Koin lifecycle of a KoinContextualApplication built from one component module.
 * initKoin starts the context with the application's modules, onPostDisable stops it, and a later
 * initKoin can start it again. Each test starts the shared global context, so tearDown stops it
 * afterwards.
 */
package com.gallador.barcode.framework.koin

import com.gallador.barcode.framework.component.BarcodeKoinModule
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class KoinContextualApplicationTest {
    class Service : Runnable {
        override fun run() {}
    }

    private val component = object : BarcodeKoinModule {
        override val targetModule = module { single { Service() } bind Runnable::class }
    }

    private val app = object : KoinContextualApplication {
        override val modules = listOf(component.targetModule)
    }

    @AfterTest
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `initKoin starts the global context with the component's module`() {
        app.initKoin()
        assertIs<Service>(getKoin().get<Runnable>())
    }

    @Test
    fun `onPostDisable stops Koin so getKoin fails and initKoin starts again`() {
        app.initKoin()
        app.onPostDisable()
        // Once the context is stopped, the global lookup throws IllegalStateException instead of
        // returning a context.
        assertFailsWith<IllegalStateException> { getKoin() }
        app.initKoin()
        assertIs<Service>(getKoin().get<Runnable>())
    }

    @Test
    fun `mappings keys a class bound to a second type twice`() {
        // Binding Service to Runnable gives two mapping entries, and both have Service as their
        // primary type.
        assertEquals(listOf(Service::class, Service::class), component.targetModule.mappings.values.map { it.beanDefinition.primaryType })
    }
}
