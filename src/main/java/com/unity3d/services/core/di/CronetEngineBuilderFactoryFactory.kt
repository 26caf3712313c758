/*
 * Produces CronetEngineBuilderFactory instances. It takes no dependencies, so the factory is a
 * plain object.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal object CronetEngineBuilderFactoryFactory : () -> CronetEngineBuilderFactory {
    override fun invoke(): CronetEngineBuilderFactory {
        return CronetEngineBuilderFactory()
    }
}
