package alerts

import androidx.compose.runtime.Composer
import composables.drawWith
import screens.AlertContent

/** The alert that is up now (screens.AlertContent), drawn where a screen shows its alerts. */
fun showAlertItem(changed: Int, composer: Composer) = drawWith(composer) { AlertContent() }
