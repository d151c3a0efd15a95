package app.player

import androidx.compose.runtime.Composer

/** Calls [target] with the value it is given ([kind] is the merged lambda's index). */
class ForwardingCallback(@JvmField val kind: Int, @JvmField val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = target(arg)
}

/** The theme editor's confirm step: the confirmed edit goes straight to [onConfirm] (no dialog asks). */
object ButtonHelper {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberConfirm(enabled: Boolean, onConfirm: (Any?) -> Unit, composer: Composer, changed: Int): (Any?) -> Unit =
        { value -> if (enabled) onConfirm(value) }
}
