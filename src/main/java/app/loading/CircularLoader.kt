package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings

/** A spinner in the middle of a line, while the chat list's settings load (ComposeContentFunction kind 1). */
object CircularLoader {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(session: AppSettings, onAction: Function1<*, *>) =
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
