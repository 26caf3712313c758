/*
 * Builds an AlternativeFlowReader from the ConfigurationReader and SessionRepository resolved from
 * the registry, passed by position in the constructor's order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

internal class AlternativeFlowReaderFactory(private val registry: ServicesRegistry) : () -> AlternativeFlowReader {
    override fun invoke(): AlternativeFlowReader {
        return AlternativeFlowReader(registry.resolveService(ServiceKey("", ConfigurationReader::class)), registry.resolveService(ServiceKey("", SessionRepository::class)))
    }
}
