package registry

import loaders.FetcherServiceLoaderTarget
import java.util.ServiceLoader

/** The image loader's fetchers and decoders registered through java.util.ServiceLoader, read once. */
object ServiceRegistry {
    val fetchers: Lazy<List<FetcherServiceLoaderTarget<*>>> = lazy { ServiceLoader.load(FetcherServiceLoaderTarget::class.java).toList() }
    val decoders: Lazy<List<Any>> = lazy { emptyList() }
}
