package ordering

import loaders.FetcherServiceLoaderTarget

/** Orders service-loaded targets by their priority, highest first ([kind] 1: fetchers, 2: decoders, which have none). */
class PriorityComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = priority(b).compareTo(priority(a))

    private fun priority(target: Any?): Int = (target as? FetcherServiceLoaderTarget<*>)?.priority() ?: 0
}
