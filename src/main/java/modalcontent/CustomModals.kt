package modalcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.strings.Strings
import app.text.localized

/** The bar of a custom modal that the user can close: a close button at its end that calls [close]. */
@Composable
fun CloseableContent(close: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = close) {
            Icon(Icons.Filled.Close, contentDescription = localized(Strings.dismissLabel))
        }
    }
}
