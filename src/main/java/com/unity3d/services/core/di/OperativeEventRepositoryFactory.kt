/*
 * Stateless object factory. Each invoke constructs a new OperativeEventRepository with no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

internal object OperativeEventRepositoryFactory : () -> OperativeEventRepository {

    override fun invoke(): OperativeEventRepository {
        return OperativeEventRepository()
    }
}
