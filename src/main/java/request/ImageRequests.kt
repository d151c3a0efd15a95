package request

// request = coil.request (the stand-in in stubs/coil): the request, its error result and cache policy.

typealias ImageRequest = coil.request.ImageRequest
typealias ErrorResult = coil.request.ErrorResult
typealias CachePolicy = coil.request.CachePolicy

/** A request without data (Coil's NullRequestDataException): its error result shows the fallback drawable. */
typealias RequestException = coil.request.NullRequestDataException
