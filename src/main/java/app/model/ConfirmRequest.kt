package app.model

import androidx.compose.runtime.MutableState
import app.theme.ThemeModeOverride

/** A confirmed edit of the theme entry: hands it to [edit]. */
class ConfirmRequest(
    @JvmField val following: MutableState<Boolean>, @JvmField val entry: MutableState<ThemeModeOverride>,
    @JvmField val edit: (Any?) -> Unit, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = edit(arg)
}
