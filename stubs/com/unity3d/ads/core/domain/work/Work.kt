// Stand-in for the Unity Ads SDK: background work, with the constructors the closures call.
package com.unity3d.ads.core.domain.work

import android.content.Context
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository

class BackgroundWorker(context: Context)
class DiagnosticEventRequestWorkModifier(sessionRepository: SessionRepository, lifecycleDataSource: LifecycleDataSource)
