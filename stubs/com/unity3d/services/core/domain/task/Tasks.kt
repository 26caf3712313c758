// Stand-in for the Unity Ads SDK: the initialization tasks, with the constructors the closures call.
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class ConfigFileFromLocalStorage(dispatchers: ISDKDispatchers)
class InitializeStateComplete(dispatchers: ISDKDispatchers)
class InitializeStateConfig(dispatchers: ISDKDispatchers, initializeStateConfigWithLoader: InitializeStateConfigWithLoader)
/**
 * InitializeSDK here keeps none of its state steps and cannot be run, unlike the SDK's use case,
 * which runs those steps to initialize.
 */
class InitializeSDK(
    dispatchers: ISDKDispatchers,
    configFileFromLocalStorage: ConfigFileFromLocalStorage,
    initializeStateReset: InitializeStateReset,
    initializeStateError: InitializeStateError,
    initializeStateConfig: InitializeStateConfig,
    initializeStateCreate: InitializeStateCreate,
    initializeStateLoadCache: InitializeStateLoadCache,
    initializeStateLoadWeb: InitializeStateLoadWeb,
    initializeStateComplete: InitializeStateComplete
)

class InitializeStateConfigWithLoader
class InitializeStateReset
class InitializeStateError
class InitializeStateCreate
class InitializeStateLoadCache
class InitializeStateLoadWeb
