package result

// result = kotlin.Result's members on the boxed value that compiled callers hold.

object Outcome {
    /** Result.exceptionOrNull on a Result's value: the failure's exception, null for a success. */
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()
}
