/*
 * Supplies the Android GetByteStringId generator. With no dependencies it is an object that
 * returns a new instance on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object GetByteStringIdFactory : () -> GetByteStringId {

    override fun invoke(): GetByteStringId {
        return AndroidGenerateByteStringId()
    }
}
