package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The wide form of a list's state line (SwitchableLayout): [state]'s value as a title. */
@Composable
fun PrimaryLayout(state: MutableState<*>) =
    Text(state.value?.toString().orEmpty(), Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.titleMedium)

/** The narrow form of a list's state line (SwitchableLayout): [state]'s value as body text. */
@Composable
fun AlternateLayout(state: MutableState<*>) = Text(state.value?.toString().orEmpty(), Modifier.padding(8.dp))
