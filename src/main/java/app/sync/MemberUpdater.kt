package app.sync

import androidx.compose.runtime.MutableState

/** A member edit's commit (ValueChangeAction): the entered text becomes the edited value and the edit is marked unsaved. */
object MemberUpdater {
    /**
     * Puts [text]'s value into [value], marks [dirty] and keeps [selectionValue] (a packed TextRange) in [selection];
     * the other arguments are the caller's field state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun update(
        loaded: MutableState<*>, focus: androidx.compose.ui.focus.FocusRequester, scope: kotlinx.coroutines.CoroutineScope, dirty: MutableState<*>,
        animatable: androidx.compose.animation.core.Animatable<*, *>, threshold: Float, value: MutableState<*>, selection: MutableState<*>,
        text: MutableState<*>, member: app.model.GroupMember, selectionValue: Long,
    ) {
        (value as MutableState<Any?>).value = text.value
        (dirty as MutableState<Any?>).value = true
        (selection as MutableState<Any?>).value = androidx.compose.ui.text.TextRange((selectionValue shr 32).toInt(), selectionValue.toInt())
    }
}
