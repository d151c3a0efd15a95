package clock

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A timed value's line, as BatchTask kind 2 restarts it. */
object Time {
    /** The time [time] (epoch milliseconds; none: nothing) as a button that runs [onClick]; the states are the caller's. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderTime(a: MutableState<*>, b: MutableState<*>, c: MutableState<*>, flags: Int, time: Long?, onClick: () -> Any?) {
        if (time != null) TextButton({ onClick() }) { Text(app.model.FlagHolder.formatTimestamp(time)) }
    }
}
