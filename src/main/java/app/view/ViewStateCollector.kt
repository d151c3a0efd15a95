package app.view

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each changed value of [source] on (ViewStateObserver, kind 6): both states take it and
 * [view] lays out again.
 */
class ViewStateCollector(
    private val view: View,
    private val source: MutableState<Any>,
    private val first: MutableState<Any>,
    private val second: MutableState<Any>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == null) return
        first.value = value
        second.value = value
        view.requestLayout()
    }
}
