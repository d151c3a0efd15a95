@file:Suppress("unused", "ClassName")

package androidx.compose.ui.focus

// R8 names of ui.focus statics (objects only, no facade class in a library package).

import androidx.compose.ui.Modifier

/** a_2 = FocusRequesterModifierKt: a(modifier, focusRequester) = focusRequester(focusRequester). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
