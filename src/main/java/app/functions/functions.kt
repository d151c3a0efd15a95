@file:Suppress("unused")

package app.functions

// app.functions = kotlin.jvm.functions.
/**
 * A function its callers run: Kotlin's () -> Any? (the serializer pickers), or a one-value mapping
 * (apply, the media task's kinds). An implementer writes the one its callers run; each form
 * answers through the other by default.
 */
interface Callback : () -> Any? {
    override fun invoke(): Any? = apply(null)

    fun apply(input: Any?): Any? = invoke()
}
