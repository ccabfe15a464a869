/*
 * Wires one module into the global Koin context, then reads back its handlers, a named bean and
 * that bean's annotation metadata. ExampleModule's definitions feed both ExampleApplication's
 * startup and the handler lookup. Koin must be running before the printer is resolved and the root
 * scope is read, so onPostDisable comes last.
 */
package com.gallador.barcode.framework.example

import com.gallador.barcode.framework.component.BarcodeKoinModule
import com.gallador.barcode.framework.component.handler.BarcodeComponentHandler
import com.gallador.barcode.framework.component.handler.ComponentHandler
import com.gallador.barcode.framework.component.handler.ComponentHandlerModule
import com.gallador.barcode.framework.component.handler.HandlerPriority
import com.gallador.barcode.framework.koin.KoinContextualApplication
import com.gallador.barcode.framework.koin.annotation.BarcodeSingleton
import com.gallador.barcode.framework.koin.annotation.KoinAnnotationProcessor
import com.gallador.barcode.framework.koin.getKoin
import com.gallador.barcode.framework.koin.initKoin
import org.koin.core.annotation.Named
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

@BarcodeComponentHandler(HandlerPriority.LOW)
class AuditHandler : ComponentHandler

@BarcodeComponentHandler(HandlerPriority.HIGH)
class ScanHandler : ComponentHandler

@BarcodeSingleton(binds = [Runnable::class])
@Named("printer")
class BarcodePrinter : Runnable {
    override fun run() = println("printing barcode")
}

object ExampleModule : BarcodeKoinModule, ComponentHandlerModule {
    override val targetModule = module {
        singleOf(::AuditHandler)
        singleOf(::ScanHandler)
        // Registered by hand with the same qualifier and bind type that BarcodePrinter's
        // annotations state.
        single(named("printer")) { BarcodePrinter() } bind Runnable::class
    }
}

object ExampleApplication : KoinContextualApplication {
    override val modules = listOf(ExampleModule.targetModule)
}

fun main() {
    ExampleApplication.initKoin()
    // ScanHandler (slot 1) is expected ahead of AuditHandler (slot 3).
    println("handlers: " + ExampleModule.getComponentHandlers(ExampleModule.targetModule).map { it.simpleName })
    getKoin().get<BarcodePrinter>(named("printer")).run()
    println("bean: " + KoinAnnotationProcessor.getBeanProperties(BarcodePrinter::class)?.let { (kind, binds) -> "$kind ${binds.map { it.simpleName }}" })
    println("qualifier: " + KoinAnnotationProcessor.getQualifier(BarcodePrinter::class)?.value)
    // With no Scope annotation this falls back to the root scope, which needs the running context,
    // so it must stay before onPostDisable.
    println("scope: " + KoinAnnotationProcessor.getScopeQualifier(BarcodePrinter::class).value)
    ExampleApplication.onPostDisable()
}
