package app.ui.sections

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.ui.DialogHost
import kotlinx.coroutines.CoroutineScope

/** A dialog's confirm button: hands [selected]'s value to [callback] and closes the dialog. */
fun DialogActions(callback: (Any?) -> Any?, selected: MutableState<Any?>): @Composable () -> Unit = {
    TextButton(onClick = { callback(selected.value); DialogHost.main.closeModal() }) { Text("OK") }
}

/** The tasks that a section's rows start. */
object ContentBlock {
    /** Makes the stored profile [userId] the current one ([password]: a hidden profile's, unused by the core here). */
    fun Load(userId: Long, password: String?): suspend CoroutineScope.() -> Unit = { AppSettings.setActiveUser(userId) }
}
