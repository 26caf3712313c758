/*
 * Builds the AndroidShow handed out for Show from three registry services, the AdRepository, the
 * GameServerIdReader and SendDiagnosticEvent, resolved in that order on the first request for
 * Show.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show

internal class ShowFactory(private val registry: ServicesRegistry) : () -> Show {

    override fun invoke(): Show {
        // An unregistered dependency throws IllegalStateException here, so Show stays unbuilt and
        // a later resolve tries again.
        return AndroidShow(
            registry.resolveService(
                ServiceKey(
                    "",
                    AdRepository::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    GameServerIdReader::class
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
