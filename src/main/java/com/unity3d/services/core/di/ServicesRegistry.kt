package com.unity3d.services.core.di

/**
 * Holds one factory per ServiceKey. A service is built on its first resolve and that instance is
 * handed out from then on.
 */
class ServicesRegistry {
    private val services = mutableMapOf<ServiceKey, Lazy<Any?>>()

    val keys: Set<ServiceKey> get() = services.keys

    fun registerService(key: ServiceKey, factory: () -> Any?) {
        // A second registration under the same key throws instead of replacing the first, so a
        // handed-out instance is never swapped.
        check(key !in services) { "A service is already registered under $key" }
        services[key] = lazy(factory)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T {
        val service = services[key] ?: throw IllegalStateException("No service registered under $key")
        // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
        return service.value as T
    }
}
