package app.checks

/** The parameter checks of compiled composable lambdas: the receiver and a parameter must not be null. */
object ParamChecks {
    /** Checks that [receiver] and [value] are set (named [receiverName], [valueName]) and gives [changed] as an Int. */
    @JvmStatic
    fun checkedInt(changed: Number, receiver: Any?, receiverName: String, value: Any?, valueName: String): Int {
        checkNotNull(receiver) { receiverName }
        checkNotNull(value) { valueName }
        return changed.toInt()
    }
}
