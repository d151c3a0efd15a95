/*
 * A notice card's body, called with a Composer and change flags like a composable lambda.
 */
package cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import widgets.Notice

/** A notice card's body (kind 15): the notice's text. */
class NoticeBody(private val notice: Notice, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Draws the notice's text, padded 12dp on every side, into the Composer it is handed.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) { Text(notice.text, Modifier.padding(12.dp)) }
}
