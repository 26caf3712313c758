package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * Names a registered service by its type and a name; two services of one type need different names.
 */
data class ServiceKey(val named: String = "", val type: KClass<*>) {
    // KClass's own text asks for kotlin-reflect; the Java name reads the same without it.
    override fun toString() = "ServiceKey(named=\"$named\", type=${type.java.name})"
}
