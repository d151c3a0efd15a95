package dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.DialogHost

/** What [host] shows on top, in a dialog over the window; back and a tap outside call [close]. */
@Composable
fun CustomModal(host: DialogHost, close: () -> Unit) {
    Dialog(onDismissRequest = close) {
        Surface(shape = RoundedCornerShape(16.dp), elevation = 8.dp) {
            host.Content()
        }
    }
}
