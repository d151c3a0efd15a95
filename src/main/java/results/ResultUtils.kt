package results

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The gap above a result's text. */
fun renderResult(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.padding(4.dp)) }
