@file:Suppress("unused")

package checks

// checks: the failed argument checks of the Kotlin standard library and Compose
// (require(false) { message }, throwIllegalArgumentException(message)) under the tree's short name.

object Checks {
    /** throw IllegalArgumentException(message) */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** The same as throwIllegalArgument. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throwIllegalArgument(message)
}

/** Intrinsics.checkNotNull(value, name): an argument check that throws NullPointerException. */
object FipsCheck {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNull(value, name)
}

/** The parameter checks of compiled composable lambdas (app.checks.ParamChecks.checkedInt). */
object ParamChecks {
    @JvmStatic
    fun changedBits(changed: Number, receiver: Any?, receiverName: String, value: Any?, valueName: String): Int =
        app.checks.ParamChecks.checkedInt(changed, receiver, receiverName, value, valueName)
}
