package app.loader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A view's title at the top of its screen. */
@Composable
fun CircularLoader(title: String) {
    Text(title, modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
}
