package app.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.alerts.ContentSpec
import app.model.ThemeEntry
import app.theme.ScreenStateMapper
import app.theme.StyledEntry
import app.ui.DialogController
import app.widgets.MenuLabel
import composables.drawWith
import text.LocalizedText

/** Which of an option setting's choices is meant (the action panel of LoadScope kind 8 picks one). */
enum class OptionKind {
    PRIMARY,
    SECONDARY,
}

/** Draws a [StyledEntry]: its plain parts in one colour, its marked parts in another. */
object StyledText {
    /**
     * [entry] in [baseStyle], plain parts [primary], marked parts [secondary], cut to [spec]'s lines;
     * [selectable] (default false) lets the text be selected.
     */
    @JvmStatic
    fun render(
        entry: StyledEntry, baseStyle: TextStyle, spec: ContentSpec, primary: Color, secondary: Color, selectable: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        val text = buildAnnotatedString {
            for ((part, marked) in entry.parts) {
                withStyle(SpanStyle(color = if (marked) secondary else primary)) { append(part) }
            }
        }
        if (selectable) {
            SelectionContainer { Text(text, style = baseStyle, maxLines = spec.maxLines, overflow = TextOverflow.Ellipsis) }
        } else {
            Text(text, style = baseStyle, maxLines = spec.maxLines, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The theme alert's buttons (LoadScope kind 9): closes the alert and applies [entry] and keeps it as
 * the pick in [picked] (kind 1), or drops the pick (kind 2).
 */
class ThemeAction(
    private val appModel: Any?,
    private val entry: ThemeEntry,
    private val picked: MutableState<*>,
    private val dialog: State<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        DialogController.main.hideAlert()
        if (kind == 1) {
            ScreenStateMapper.setThemeId(entry.themeId)
            (picked as MutableState<Any?>).value = entry
        } else {
            (picked as MutableState<Any?>).value = null
        }
    }
}

/** Labels of the theme alert's buttons (LoadScope kind 9). */
object ThemeMenuLabels {
    @JvmField val firstLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("apply_theme", "Apply theme"))
    @JvmField val secondLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("remove_theme", "Remove theme"))
}
