// Stand-in for the shortened kotlinx.coroutines names the closures use: each joins its real type, so
// n0::class is CoroutineDispatcher::class.
package kotlinx.coroutines

typealias n0 = CoroutineDispatcher
typealias o0 = CoroutineExceptionHandler
typealias h2 = Job
typealias s0 = CoroutineScope
