package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A settings row's click on [state] (kind 1): it flips the flag the row opens. */
class ItemAction(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = state.value != true }
}

/** A choice's selection (kind 5): the picked option goes into [state]. */
class ItemSelection(private val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) { state.value = option }
}

/** Rows of an icon and a label that run a click. */
object ActionItems {
    /** The row with [trailing] content at its end; colours of 0 take the theme's. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun actionItemWithContent(
        icon: Painter, label: String, onClick: () -> Unit, iconColor: Long, textColor: Long, disabled: Boolean, extraPadding: Boolean,
        trailing: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(!disabled, onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = color(iconColor))
            Text(label, Modifier.padding(start = 16.dp).weight(1f), color = color(textColor))
            @Suppress("UNCHECKED_CAST")
            (trailing as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
        }
    }

    /** The row without trailing content. */
    @JvmStatic
    fun actionItem(
        icon: Painter, label: String, onClick: () -> Unit, iconColor: Long, textColor: Long, disabled: Boolean, extraPadding: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = actionItemWithContent(icon, label, onClick, iconColor, textColor, disabled, extraPadding, null, composer, changed, defaults)

    private fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
}
