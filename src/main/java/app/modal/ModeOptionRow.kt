package app.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BackgroundMode

/**
 * One choice of a background mode: a radio button with [label] and [description]; it is selected
 * while [selected] holds [mode], and a click runs [onSelect].
 */
@Composable
fun ModeOptionRow(
    selected: MutableState<BackgroundMode>,
    mode: BackgroundMode,
    label: String,
    description: AnnotatedString,
    onSelect: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(selected = selected.value == mode, onClick = onSelect)
        Spacer(Modifier.width(8.dp))
        Column(Modifier.padding(top = 12.dp)) {
            Text(label, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(description, fontSize = 13.sp, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
        }
    }
}

/**
 * Selects one background mode into [selected]. One class stands for the three choices of the
 * onboarding screen, told apart by [kind]: 18 SERVICE, 19 PERIODIC, 20 OFF.
 */
class ModeSelectAction(
    private val selected: MutableState<BackgroundMode>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = when (kind) {
            18 -> BackgroundMode.SERVICE
            19 -> BackgroundMode.PERIODIC
            20 -> BackgroundMode.OFF
            else -> error("ModeSelectAction: no mode for kind $kind")
        }
    }
}
