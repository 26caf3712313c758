/*
 * Groups the operative, diagnostic and transaction event observers into one EventObservers holder,
 * resolving each from the registry. The diagnostic one is of the type
 * DiagnosticEventObserverFactory constructs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class EventObserversFactory(private val registry: ServicesRegistry) : () -> EventObservers {
    override fun invoke(): EventObservers {
		return EventObservers(registry.resolveService(ServiceKey("", OperativeEventObserver::class)),
			registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)),
			registry.resolveService(ServiceKey("", TransactionEventObserver::class)))
	}
}
