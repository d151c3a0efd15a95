package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** A page's value drawn as a line (app/section/ComposableInvoker.java restarts [render]). */
object PageKind {
    /** [state]'s value as a text; a click hands the value to [call], then runs [then]. */
    @JvmStatic
    @Composable
    fun render(state: MutableState<*>, call: (Any?) -> Any?, then: () -> Any?) {
        Text(state.value.toString(), Modifier.clickable { call(state.value); then() })
    }
}
