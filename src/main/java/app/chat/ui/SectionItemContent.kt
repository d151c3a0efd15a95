package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixvinia.app.R

/**
 * One toggle row's label and switch in SectionPairContent: the first row's kinds (2, 4, 6, 12) sit
 * beside its imagePainter callback and read "Image", the second row's (3, 5, 7, 13) beside
 * backgroundColor and read "Background"; [checked] is the switch's state.
 */
class SectionItemContent(private val checked: Boolean, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composables.drawWith(composer) {
        with(scope) {
            Text(app.server.ComposeWidgets.stringRes(if (kind % 2 == 0) R.string.image_label else R.string.background_label, composer), Modifier.weight(1f))
        }
        Switch(checked = checked, onCheckedChange = null)
    }
}
