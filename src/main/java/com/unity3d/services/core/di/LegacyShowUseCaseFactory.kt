package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory closure that builds a LegacyShowUseCase from services already in the registry. Each
 * argument is looked up by name and type, so the order here must match the constructor's parameter
 * order.
 */
internal class LegacyShowUseCaseFactory(private val registry: ServicesRegistry) : () -> LegacyShowUseCase {
    /**
     * Seven arguments in LegacyShowUseCase's constructor order: main dispatcher, Show,
     * AdRepository, diagnostics sender, operative event API, initialization state and
     * SessionRepository. AdRepository and GetInitializationState are built directly in
     * ServiceProvider with no arguments.
     */
    override fun invoke(): LegacyShowUseCase {
		// The dispatcher is resolved under the "main_dispatcher" name, not the default one.
		// Resolving a CoroutineDispatcher with an empty name would be a different key.
		return LegacyShowUseCase(registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
			registry.resolveService(ServiceKey("", Show::class)),
			registry.resolveService(ServiceKey("", AdRepository::class)),
			registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
			registry.resolveService(ServiceKey("", GetOperativeEventApi::class)),
			registry.resolveService(ServiceKey("", GetInitializationState::class)),
			registry.resolveService(ServiceKey("", SessionRepository::class)))
	}
}
