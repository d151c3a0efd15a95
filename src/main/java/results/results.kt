package results

// results = statics of kotlin.ResultKt.

/** ResultKt.throwOnFailure(result): a failed Result's value rethrows its exception. */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}

/** ResultKt.throwOnFailure(result), as ResultUtils.throwOnFailure. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

/** ResultKt.throwOnFailure(result) as Kotlin callers write it without a receiver. */
fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
