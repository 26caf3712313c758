/*
 * Creates GetDiagnosticEventBatchRequest, which takes no constructor arguments, so the factory is
 * a plain object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

internal object GetDiagnosticEventBatchRequestFactory : () -> GetDiagnosticEventBatchRequest {
    override fun invoke(): GetDiagnosticEventBatchRequest {
		return GetDiagnosticEventBatchRequest()
	}
}
