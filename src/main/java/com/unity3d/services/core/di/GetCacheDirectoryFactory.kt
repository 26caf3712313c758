/*
 * Returns a new CommonGetCacheDirectory as the GetCacheDirectory use case, needing nothing from
 * the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

internal object GetCacheDirectoryFactory : () -> GetCacheDirectory {

    override fun invoke(): GetCacheDirectory {
        return CommonGetCacheDirectory()
    }
}
