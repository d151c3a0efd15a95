package requests

/** The requests that one action runs together, in order. */
class RequestBatch(@JvmField val requests: List<Any?>)
