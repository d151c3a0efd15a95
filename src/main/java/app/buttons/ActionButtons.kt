package app.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.chat.ui.composeWith
import app.model.ActionableState
import app.model.LongClickItem

/** The trailing buttons of rows, for compiled bodies that draw with their composer. */
object ActionButtons {
    /** A button at a row's end that runs [action]. */
    @JvmStatic
    fun actionButton(action: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = action) { Icon(Icons.Filled.KeyboardArrowRight, null) }
    }
}

/** The action button of a long-clickable row ([kind] 3): runs the action of the item's [ActionableState]. */
class ItemAction(@Suppress("unused") private val kind: Int, private val item: LongClickItem) : () -> Unit {
    override fun invoke() {
        (item.state as? ActionableState)?.action?.invoke()
    }
}
