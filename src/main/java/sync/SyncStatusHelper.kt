package sync

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import composables.drawWith

/** The sync's status while it runs: a progress bar. */
fun renderStatus(changed: Int, composer: Composer) = drawWith(composer) { LinearProgressIndicator() }
