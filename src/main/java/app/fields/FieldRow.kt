package app.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppStateHolder
import resource.ResourceIdParcel

/** A settings row with an icon, as app/sync/RecomposeCall.java (kind 8) restarts it. */
object FieldRow {
    /**
     * [icon] and [label], then [state]'s value; a tap runs [onClick] while [enabled]. [holder] is
     * the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Item(label: String, icon: ResourceIdParcel, enabled: Boolean, onClick: () -> Unit, holder: AppStateHolder?, state: MutableState<*>, composer: Composer, changed: Int) =
        composables.drawWith(composer) {
            Row(Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(images.IconFactory.painter(icon, androidx.compose.runtime.currentComposer), label, Modifier.padding(end = 8.dp))
                Text(label, Modifier.weight(1f))
                Text(app.chat.ui.stateText(state))
            }
        }
}
