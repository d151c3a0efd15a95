package app.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.model.AppSettings
import app.ui.DialogController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first profile screen's icon beside its name field (Controller's kind 0): the clear (X) icon. */
object ScreenComposables {
    @JvmField
    val trailingIcon: Function2<Composer, Int, Unit> = body { Icon(Icons.Filled.Close, "Clear") }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}

/**
 * The first profile screen's button by [kind] (0): makes the profile named by [input]'s trimmed text in the core
 * and then runs [onCreated]; a name that the core refuses shows its message in an alert instead.
 */
class SubmitAction(private val input: MutableState<Any?>, private val onCreated: () -> Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        try {
            AppSettings.createUser((input.value as String).trim())
        } catch (e: Exception) {
            DialogController.primary.showAlert(e.message ?: e.toString(), null)
            return Unit
        }
        return onCreated()
    }
}

/** The effect that moves focus to the name field once the screen's first frame is drawn. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FocusRequestLambda(focus: FocusRequester, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    withFrameNanos { }
    focus.requestFocus()
}
