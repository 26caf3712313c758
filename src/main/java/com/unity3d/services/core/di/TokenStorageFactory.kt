/*
 * Returns a new InMemoryTokenStorage on each call; the factory object itself holds no state.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage

internal object TokenStorageFactory :
    () -> TokenStorage {
    override fun invoke(): TokenStorage = InMemoryTokenStorage()
}
