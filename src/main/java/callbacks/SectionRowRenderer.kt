package callbacks

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import composables.drawWith

/** The line between a section's rows. */
fun renderSectionRow(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider() }
