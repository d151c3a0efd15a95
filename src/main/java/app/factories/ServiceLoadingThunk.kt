/*
 * Supplies service-derived values on demand, chosen by kind. Kind 0 returns the default cache
 * store. Kind 1 orders the registered fetcher targets by priority and pairs a network fetcher
 * factory with the ImageUri type once per target. Any other kind orders the registered decoders.
 */
package app.factories

import cache.CacheStoreDefaults
import fetch.NetworkFetcherFactory
import loaders.FetcherServiceLoaderTarget
import ordering.PriorityComparator
import registry.ServiceRegistry
import suppliers.ClientSupplier

class ServiceLoadingThunk(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {

        1 -> {
            // Sorting by priority fixes the order of the pairs in the result list. Every pair is
            // built the same way, whichever target it comes from.
            val targets = ServiceRegistry.fetchers.value.sortedWith(PriorityComparator(1))
            val result = ArrayList<Any>()
            for (i in 0 until targets.size) {
                targets[i] as FetcherServiceLoaderTarget<Any>
                result.add(NetworkFetcherFactory(ClientSupplier(4)) to ImageUri::class)
            }
            result
        }

        0 -> CacheStoreDefaults.instance.value

        else -> {
            val targets = ServiceRegistry.decoders.value.sortedWith(PriorityComparator(2))
            val result = ArrayList<Any>()
            // No decoder target type is available, so any entry fails the cast.
            if (targets.size > 0) {
                targets[0]!!.javaClass
                throw ClassCastException()
            }
            result
        }
    }
}
