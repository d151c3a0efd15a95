package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import state.SettingsOption

/** A sheet's body by [kind]: 16 is the row of [option], which runs its action when clicked. */
class RowContent(private val option: SettingsOption, @Suppress("unused") private val kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        Text(option.title, Modifier.fillMaxWidth().clickable(onClick = option.onClick).padding(16.dp))
    }
}
