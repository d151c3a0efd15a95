package app.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.call.messages.DispatchRow
import app.ui.StateCache

/** A state's view (DispatchLambda kind 20): the first state's value, selected by a tap that sets the second to [id] and runs [onClick]. */
object StateViews {
    @JvmStatic
    @Composable
    fun stateView(cache: StateCache, value: MutableState<Any?>, selected: MutableState<Any?>, id: Long, onClick: () -> Unit) =
        DispatchRow("${value.value ?: ""}") {
            selected.value = id
            onClick()
        }
}
