package chatui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The line that opens the settings' list. */
fun renderSettings(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider() }

/** The gap under the settings' list. */
fun renderSettingsFooter(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.padding(16.dp)) }
