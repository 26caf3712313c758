/*
 * Assembles the Android DeviceInfoRepository from four registry services: the static, dynamic and
 * privacy device-info data sources, plus the SessionRepository. All four keys use the same name,
 * so each service is told apart by its type alone.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class DeviceInfoRepositoryFactory(private val registry: ServicesRegistry) : () -> DeviceInfoRepository {

    override fun invoke(): DeviceInfoRepository {
        // Arguments are passed by position in the order static, dynamic, privacy, session, which
        // must match the order of AndroidDeviceInfoRepository's constructor parameters.
        return AndroidDeviceInfoRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    StaticDeviceInfoDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    DynamicDeviceInfoDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    PrivacyDeviceInfoDataSource::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    SessionRepository::class
                )
            )
        )
    }
}
