package app.chain

import app.request.Request

/** The image loader's chain of interceptors for one request (Coil's RealInterceptorChain): whether the placeholder came from the memory cache. */
class InterceptorChain(@JvmField val request: Request, @JvmField val isPlaceholderCached: Boolean)
