package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.flow.Spinner

/** A spinner in the middle of the screen; opaque covers what is below it. */
@Composable
fun LoadingScreen(opaque: Boolean = false) {
    val modifier = if (opaque) Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background) else Modifier.fillMaxSize()
    Box(modifier, contentAlignment = Alignment.Center) {
        Spinner()
    }
}
