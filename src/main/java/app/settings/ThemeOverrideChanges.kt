@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.runtime.MutableState
import app.theme.ThemeModeOverride
import app.theme.currentTheme
import app.ui.editedEntry

/** An edit of the theme entry: the profile's own entry is in use from now on ([following] off), then [change]. */
class GuardedChange(@JvmField val following: MutableState<Boolean>, @JvmField val change: (Any?) -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        following.value = false
        change(arg)
    }
}

/**
 * A colour change. Kind 2 (a, b, c, d, e, f = entry, following, update, change, edit, confirm): the
 * confirmed colour goes into the entry through edit. Kind 3 (colors, base, guarded change, entry,
 * onModeChange, mode): a palette edit goes into the entry through the guarded change.
 */
class ColorChange(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val entry = (if (kind == 2) a else d) as MutableState<ThemeModeOverride>
        val target = (if (kind == 2) e else c) as (Any?) -> Unit
        editedEntry(entry.value, arg)?.let { target(it) }
    }
}

/** When the theme in effect changes while the profile's theme is followed: the entry takes its mode. */
class OverrideSyncEffect(
    @JvmField val following: MutableState<Boolean>, @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val continuation: Any?, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(value: Any?, scope: Any?, continuation: Any?): Any? {
        if (following.value) entry.value = entry.value.copy(mode = currentTheme.value.base.mode)
        return Unit
    }
}
