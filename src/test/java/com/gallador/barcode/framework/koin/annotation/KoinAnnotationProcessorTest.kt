/*
 * Checks how KoinAnnotationProcessor reads class annotations into Koin metadata: the scope
 * qualifier, the Named qualifier, and the bean kind with its bind types. Three sample classes
 * cover the branches. Runnable carries none of these annotations and covers the null case.
 */
package com.gallador.barcode.framework.koin.annotation

import com.gallador.barcode.framework.koin.KoinContextualApplication
import com.gallador.barcode.framework.koin.initKoin
import org.koin.core.annotation.Named
import org.koin.core.annotation.Scope
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class KoinAnnotationProcessorTest {
    @Scope(Runnable::class)
    @BarcodeFactory([Runnable::class])
    class TypeScoped

    @Scope(name = "session")
    @Named("n")
    @BarcodeSingleton([Runnable::class])
    class NameScoped

    @BarcodeFactory
    @BarcodeSingleton
    class Both

    @Test
    fun `scope qualifier from type, then name, else the root scope`() {
        assertEquals(TypeQualifier(Runnable::class), KoinAnnotationProcessor.getScopeQualifier(TypeScoped::class))
        assertEquals(StringQualifier("session"), KoinAnnotationProcessor.getScopeQualifier(NameScoped::class))
        // The root-scope case is read while a context started from an empty application is
        // running.
        val koin = object : KoinContextualApplication {}.initKoin().koin
        val root = KoinAnnotationProcessor.getScopeQualifier(Both::class)
        // Stopping before the assertion leaves no global context behind even if the assertion
        // fails, since this class has no teardown.
        stopKoin()
        assertEquals(koin.scopeRegistry.rootScope.scopeQualifier, root)
    }

    @Test
    fun `qualifier from Named, else null`() {
        assertEquals(StringQualifier("n"), KoinAnnotationProcessor.getQualifier(NameScoped::class))
        assertNull(KoinAnnotationProcessor.getQualifier(Both::class))
    }

    @Test
    fun `bean properties by annotation, null without, error with both`() {
        val properties = listOf(TypeScoped::class, NameScoped::class).map { KoinAnnotationProcessor.getBeanProperties(it)!! }
        // TypeScoped maps to Factory and NameScoped to Singleton, and each binds Runnable once.
        assertEquals(listOf(Kind.Factory, Kind.Singleton), properties.map { it.first })
        assertEquals(listOf(Runnable::class, Runnable::class), properties.flatMap { it.second.toList() })
        assertNull(KoinAnnotationProcessor.getBeanProperties(Runnable::class))
        // A class with both bean annotations is rejected instead of having one of them picked.
        assertFailsWith<IllegalArgumentException> { KoinAnnotationProcessor.getBeanProperties(Both::class) }
    }
}
