package app.shared

/** The default of [SharedDefaults.sharedDefaults] where no screen provides one: none. */
object DefaultValueFactory : () -> Any? {
    override fun invoke(): Any? = null
}
