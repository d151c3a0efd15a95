package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The blocks of SectionRenderer's screens: cards, notes, spaces and dividers. */
object Widgets {
    /** A note of [text] under a block, in [color] (the secondary text colour for 0). */
    @JvmStatic
    fun noticeText(changed: Int, maxLines: Int, color: Long, composer: Composer, text: String) = drawWith(composer) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), maxLines = maxLines,
            color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()))
    }

    /** The space at the end of a screen. */
    @JvmStatic
    fun bottomSpacing(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.height(48.dp)) }

    /** A divider between blocks. */
    @JvmStatic
    fun divider(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

    /** [width] dp of space in a row. */
    @JvmStatic
    fun horizontalSpace(width: Int, changed: Int, composer: Composer, flag: Boolean) = drawWith(composer) { Spacer(Modifier.width(width.dp)) }

    /** A card around [content] (a column's body), with [padding] outside it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sectionCard(title: String?, color: Long, padding: PaddingValues?, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            Card(Modifier.fillMaxWidth().padding(padding ?: PaddingValues(horizontal = 16.dp))) {
                Column(Modifier.padding(16.dp)) {
                    (content as Function3<Any?, Composer, Int, Unit>)(this, currentComposer, 0)
                }
            }
        }

    /** A field over [state]: an edit writes it and goes to [onChange]; the button hands the text to [onSubmit]. */
    @JvmStatic
    fun sectionView(state: MutableState<Any?>, onChange: Function1<Any?, Any?>, onSubmit: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        drawWith(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(state.value as String? ?: "", { state.value = it; onChange(it) }, Modifier.fillMaxWidth())
                TextButton({ onSubmit(state.value) }) { Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.continueLabel)) }
            }
        }
}
