package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A singleton object, since it captures no state; each call still builds a new builder factory.
 */
internal object ServiceProviderInitializeClosure1x34 : Lambda<CronetEngineBuilderFactory>(0), Function0<CronetEngineBuilderFactory> {
    override fun invoke(): CronetEngineBuilderFactory {
        return CronetEngineBuilderFactory()
    }
}
