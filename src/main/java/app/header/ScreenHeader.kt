package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.composeWith

/**
 * The title of a sheet's screen (the address sheet, the overview pager, the asset history, the
 * send-amount screen): [title], under it the host device it is about ([hostDevice]'s name, none for
 * this device), indented by [padding] dp.
 */
object ScreenHeader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, hostDevice: Pair<*, *>?, centered: Boolean, padding: Float, large: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = padding.dp, vertical = 16.dp)) {
                Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                hostDevice?.second?.let { Text(it.toString()) }
            }
        }

    /** [show] with the indent as a Dp. */
    @JvmStatic
    fun show(title: String, hostDevice: Pair<*, *>?, centered: Boolean, padding: Dp, large: Boolean, composer: Composer, changed: Int, defaults: Int) =
        show(title, hostDevice, centered, padding.value, large, composer, changed, defaults)

    /** The icon of an editable value (the send-amount screen's asset). */
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit
}
