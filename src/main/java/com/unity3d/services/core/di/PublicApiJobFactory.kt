/*
 * Builds the "public_job" Job through UnityAdsModule.publicApiJob from the
 * DiagnosticEventRepository. All three coroutine scope factories resolve this Job.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import kotlinx.coroutines.Job

internal class PublicApiJobFactory(private val module: UnityAdsModule,private val registry: ServicesRegistry) : () -> Job {
    override fun invoke(): Job {
		return module.publicApiJob(registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)))
	}
}
