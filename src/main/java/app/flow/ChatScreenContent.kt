package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Composable text slots of app.flow, selected by [kind], called with an explicit composer. Kind
 * 10 is a text field's label: [text] in [style].
 */
class ChatScreenContent(
    private val kind: Int,
    private val style: TextStyle,
    private val text: String,
) : (Composer, Int) -> Unit {

    init {
        require(kind == 10) { "unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 65534: every argument but the text and the style takes its default.
            A0.c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        }
    }
}
