/*
 * Gives OperativeEventObserver a GetUniversalRequestForPayLoad, the OperativeEventRepository, a
 * UniversalRequestDataSource and the BackgroundWorker, all resolved from the registry along with a
 * dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory closure for OperativeEventObserver. Its arguments follow constructor order, with the CoroutineDispatcher
 * taken from "default_dispatcher".
 */
internal class OperativeEventObserverFactory(private val registry: ServicesRegistry) : () -> OperativeEventObserver {
    override fun invoke(): OperativeEventObserver {
		// OperativeEventRepository comes from a stateless object factory that constructs a new
		// instance per invoke. GetUniversalRequestForPayLoad and UniversalRequestDataSource are
		// no-argument registrations, and the worker is BackgroundWorkerFactory's product.
		return OperativeEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
			registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
			registry.resolveService(ServiceKey("", OperativeEventRepository::class)),
			registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)),
			registry.resolveService(ServiceKey("", BackgroundWorker::class)))
	}
}
