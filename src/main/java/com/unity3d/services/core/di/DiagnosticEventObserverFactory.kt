/*
 * Builds the DiagnosticEventObserver from six registry services that cover request building,
 * batching, event storage, sending and background work. Its dispatcher is the CoroutineDispatcher
 * named default_dispatcher, not the io_dispatcher that ExecuteAdViewerRequestFactory asks for.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

internal class DiagnosticEventObserverFactory(private val registry: ServicesRegistry) : () -> DiagnosticEventObserver {
    override fun invoke(): DiagnosticEventObserver {
		// The arguments are positional and must follow the observer's constructor: payload
		// request, batch request, dispatcher, repository, data source, worker.
		return DiagnosticEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
			registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)),
			registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
			registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
			registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)),
			registry.resolveService(ServiceKey("", BackgroundWorker::class)))
	}
}
