/*
 * Reads annotations from reflected classes or elements and turns them into Koin qualifiers, or a
 * definition kind with its extra bound types. Scope lookup falls back to the running Koin root
 * scope, so getScopeQualifier needs Koin started first; the other two functions only read
 * annotations.
 */
package com.gallador.barcode.framework.koin.annotation

import com.gallador.barcode.framework.koin.getKoin
import org.koin.core.annotation.Named
import org.koin.core.annotation.Scope
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation

/**
 * [KAnnotatedElement] 을 읽어 Koin 어노테이션을 처리하는 유틸리티.
 */
object KoinAnnotationProcessor {

    /**
     * [element]로부터 [Scope] Qualifier 를 가져옵니다.
     */
    fun getScopeQualifier(element: KAnnotatedElement): Qualifier {
        val scopeAnnotation = element.findAnnotation<Scope>()

        // A class value of Unit::class is treated as unset, so the name is tried next; e.g.
        // @Scope(name = "x") yields StringQualifier("x").
        return scopeAnnotation?.value?.takeIf { it != Unit::class }?.let { TypeQualifier(it) }
            ?: scopeAnnotation?.name?.let { StringQualifier(it) }
            ?: getKoin().scopeRegistry.rootScope.scopeQualifier
    }

    /**
     * [element]로부터 [Named] Qualifier를 가져옵니다.
     */
    fun getQualifier(element: KAnnotatedElement): Qualifier? {
        val named = element.findAnnotation<Named>()

        return named?.value?.let { StringQualifier(it) }
    }

    /**
     * 타입의 BeanProperty 를 가져옵니다
     */
    fun getBeanProperties(klass: KClass<*>): Pair<Kind, Array<KClass<*>>>? {
        val factory = klass.findAnnotation<BarcodeFactory>()
        val singleton = klass.findAnnotation<BarcodeSingleton>()

        // A class carrying both annotations fails here with IllegalArgumentException.
        require(factory == null || singleton == null) { "BarcodeFactory 와 BarcodeSingleton 은 공존할 수 없습니다." }

        // A class with neither annotation yields null rather than a default kind.
        return when {
            factory != null -> Kind.Factory to factory.binds
            singleton != null -> Kind.Singleton to singleton.binds
            else -> null
        }
    }
}
