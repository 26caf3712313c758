/*
 * Builds the AndroidSessionRepository the registry hands out for SessionRepository, from seven
 * registry services: four ByteStringDataSource registrations told apart only by name, a
 * NativeConfiguration, the dispatcher named "io_dispatcher" and SendDiagnosticEvent. Because the
 * registry builds each service on its first resolve, invoking this factory also builds any of
 * those dependencies not yet built.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import kotlinx.coroutines.CoroutineDispatcher

/**
 * As a no-argument function it can go straight to registerService, which wraps it in lazy, so
 * invoke runs on the first resolve and runs again only if an earlier run threw.
 */
internal class SessionRepositoryFactory(private val registry: ServicesRegistry) : () -> SessionRepository {

    override fun invoke(): SessionRepository {
        // A type check cannot tell the four ByteStringDataSource keys apart, so their names must
        // stay in the constructor's parameter order.
        return AndroidSessionRepository(
            registry.resolveService(
                ServiceKey(
                    "gateway_cache.pb",
                    ByteStringDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "privacy.pb",
                    ByteStringDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "privacy_fsm.pb",
                    ByteStringDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "native_configuration.pb",
                    ByteStringDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    NativeConfigurationOuterClass.NativeConfiguration::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "io_dispatcher",
                    CoroutineDispatcher::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    SendDiagnosticEvent::class
                )
            )
        )
    }
}
