/*
 * Header or label content chosen by kind. Kinds 0 and 1 draw a divider and an uppercased section
 * title only while there are items and the search text is empty. Kind 1 uses different divider
 * arguments and title color, and adds a trailing call sized by the theme spacing. Any other kind
 * shows the title of the item whose value matches the current text state.
 */
package app.settings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.components.ServerComposables
import app.constants2.ConstantRegistry
import app.theme.ThemeUtils
import app.ui.ValueTitleDesc
import java.util.Locale
import A0.*

class SettingsItemContent(
    val kind: Int,
    val textState: MutableState<*>,
    val items: List<ValueTitleDesc<*>>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (items.isNotEmpty() && (textState.value as TextFieldValue).text.length == 0) {
                    ServerComposables.sectionDivider(false, false, composer, 0, 3)
                    // Locale.ROOT keeps uppercasing independent of the device locale, so for
                    // example a Turkish locale does not turn i into a dotted capital.
                    val title = W3.a_2.X(ConstantRegistry.headerTitle, composer).uppercase(Locale.ROOT)
                    ServerComposables.sectionTitle(title, 0L, null, ThemeUtils.spacing, ColorCodec.listTitle, composer, 27648, 6)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (items.isNotEmpty() && (textState.value as TextFieldValue).text.length == 0) {
                    ServerComposables.sectionDivider(false, false, composer, 54, 0)
                    val title = W3.a_2.X(ConstantRegistry.headerTitle, composer).uppercase(Locale.ROOT)
                    val spacing = ThemeUtils.spacing
                    ServerComposables.sectionTitle(title, 0L, null, spacing, ColorCodec.spacedTitle, composer, 27648, 6)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(Modifier, spacing))
                }
            }

            else -> {
                // Same skip test as the other kinds, written inverted so the composing path comes
                // first.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // Matching uses equals against the whole state value; with duplicate values
                    // the first match wins, and no match yields an empty title.
                    val title = items.firstOrNull { it.value == textState.value }?.title ?: ""
                    A0.c4_2.b(title, null, (composer.consume(A0.W_2.a) as A0.U_2).i(), 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
