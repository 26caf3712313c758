package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * Singleton object because the factory needs no registry. GetDiagnosticEventBatchRequest takes no
 * arguments.
 */
internal object ServiceProviderInitializeClosure1x123 : () -> GetDiagnosticEventBatchRequest {
    override fun invoke(): GetDiagnosticEventBatchRequest {
		return GetDiagnosticEventBatchRequest()
	}
}
