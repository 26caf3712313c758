package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * Names a registered service by its type and a name; two services of one type need different names.
 */
data class ServiceKey(val named: String = "", val type: KClass<*>)
