package status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.Spinner
import app.flow.Strings
import text.localized

/** A spinner with a line of text, for the states in which nothing else can be shown. */
@Composable
fun StatusScreen(text: String) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spinner()
        Text(text)
    }
}

/** Set when the background service was stopped by the system. */
@JvmField
val serviceStopped: MutableState<Boolean> = mutableStateOf(false)

/** Tells that the background service was stopped, until it is acknowledged. */
@Composable
fun ServiceStoppedNotice() {
    if (serviceStopped.value) {
        AlertDialog(
            onDismissRequest = { serviceStopped.value = false },
            confirmButton = {
                TextButton(onClick = { serviceStopped.value = false }) { Text(localized(Strings.ok)) }
            },
            text = { Text(localized(Strings.serviceStopped)) }
        )
    }
}
