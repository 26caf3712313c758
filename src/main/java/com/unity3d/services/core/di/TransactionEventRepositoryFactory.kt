/*
 * Supplies an AndroidTransactionEventRepository with no dependencies, so nothing else must be
 * registered first; the registry keeps the one instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

internal object TransactionEventRepositoryFactory : () -> TransactionEventRepository {

    override fun invoke(): TransactionEventRepository {
        return AndroidTransactionEventRepository()
    }
}
