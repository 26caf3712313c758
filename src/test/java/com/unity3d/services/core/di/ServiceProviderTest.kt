/*
 * Checks the registry that ServiceProvider.initialize builds for the Robolectric application.
 * Every registered key must resolve to an instance of its key's type, and same-typed dispatchers
 * must be told apart by name. A registration's builder must run once, with its result returned
 * again later. A key nobody registered must fail with an IllegalStateException whose message names
 * the key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    private val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())

    @Test
    fun resolvingEveryRegisteredKeyBuildsIt() {
        for (key in registry.keys) {
            val service: Any? = registry.resolveService(key)
            // isInstance on the key type's Java class is false for null, so a service that
            // resolves to null also fails here.
            assertTrue("$key gave $service", key.type.java.isInstance(service))
        }
    }

    @Test
    fun namedKeysKeepSameTypedServicesApart() {
        assertSame(Dispatchers.IO, registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)))
        assertSame(Dispatchers.Default, registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)))
    }

    @Test
    fun registeredServiceIsBuiltOnce() {
        val counted = ServicesRegistry()
        val key = ServiceKey("counted", Any::class)
        var builds = 0
        // The builder counts its runs. The check that builds is still 0 shows that registering
        // alone builds nothing.
        counted.registerService(key) { builds++; Any() }
        assertEquals(0, builds)
        assertSame(counted.resolveService<Any>(key), counted.resolveService(key))
        assertEquals(1, builds)

        // This key has a type and no name. The same key object is resolved twice, so the registry
        // must return the first result again.
        val sessions = ServiceKey(type = SessionRepository::class)
        assertSame(registry.resolveService<Any>(sessions), registry.resolveService(sessions))
    }

    @Test
    fun unregisteredKeyFailsWithTheKeyNamed() {
        // Dispatchers are registered under names only.
        val key = ServiceKey(type = CoroutineDispatcher::class)
        val failure = assertThrows(IllegalStateException::class.java) { registry.resolveService<Any>(key) }
        // The message must contain the key's toString form, so a failure shows which key was
        // missing.
        assertTrue(failure.message!!, failure.message!!.contains(key.toString()))
    }
}
