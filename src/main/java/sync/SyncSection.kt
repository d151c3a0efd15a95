package sync

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The sync section's title. */
fun syncHeader(changed: Int, composer: Composer) = drawWith(composer) { Text("Sync", style = MaterialTheme.typography.titleMedium) }

/** The gap under the sync section. */
fun syncFooter(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.padding(8.dp)) }
