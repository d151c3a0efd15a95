/*
 * Composable content that draws two ComposeWidgets.ToggleRow items, the first driven by
 * imagePainter and the second by backgroundColor. Each row gets a SectionItemContent whose index
 * pair is chosen by scrollBehavior, and avatarColorIndex goes both to each row and to its content.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import app.server.ComposeWidgets

class SectionPairContent(
    private val scrollBehavior: Int,
    private val imagePainter: () -> Unit,
    private val backgroundColor: () -> Unit,
    private val avatarColorIndex: Boolean
) : (m0.y_2, Composer, Int) -> Unit {
    override fun invoke(owner: m0.y_2, composer: Composer, changed: Int) {
        // The mask 0x11 keeps bits 0 and 4 of changed, and a result of 16 means bit 4 is set and
        // bit 0 is clear. For example, changed 16 gives 16 and may skip, while 17 gives 17 and
        // always draws. Skipping also requires composer.skipping to be true.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The index pairs are 2 and 3 for 0, 4 and 5 for 1, 6 and 7 for 2, and 12 and 13 for any
        // other value. Every branch passes its own fixed keys to N0.i_2.d.
        when (scrollBehavior) {
            0 -> {
                val firstContent = N0.i_2.d(-2020534815, SectionItemContent(avatarColorIndex, 2), composer)
                ComposeWidgets.ToggleRow(imagePainter, 0.0f, avatarColorIndex, false, null, firstContent, composer, 196608, 26)
                val secondContent = N0.i_2.d(-329299702, SectionItemContent(avatarColorIndex, 3), composer)
                ComposeWidgets.ToggleRow(backgroundColor, 0.0f, avatarColorIndex, false, null, secondContent, composer, 196608, 26)
            }
            1 -> {
                val firstContent = N0.i_2.d(-1435652721, SectionItemContent(avatarColorIndex, 4), composer)
                ComposeWidgets.ToggleRow(imagePainter, 0.0f, avatarColorIndex, false, null, firstContent, composer, 196608, 26)
                val secondContent = N0.i_2.d(-919854024, SectionItemContent(avatarColorIndex, 5), composer)
                ComposeWidgets.ToggleRow(backgroundColor, 0.0f, avatarColorIndex, false, null, secondContent, composer, 196608, 26)
            }
            2 -> {
                val firstContent = N0.i_2.d(-168608265, SectionItemContent(avatarColorIndex, 6), composer)
                ComposeWidgets.ToggleRow(imagePainter, 0.0f, avatarColorIndex, false, null, firstContent, composer, 196608, 26)
                val secondContent = N0.i_2.d(-844706258, SectionItemContent(avatarColorIndex, 7), composer)
                ComposeWidgets.ToggleRow(backgroundColor, 0.0f, avatarColorIndex, false, null, secondContent, composer, 196608, 26)
            }
            else -> {
                val firstContent = N0.i_2.d(181202803, SectionItemContent(avatarColorIndex, 12), composer)
                ComposeWidgets.ToggleRow(imagePainter, 0.0f, avatarColorIndex, false, null, firstContent, composer, 196608, 26)
                val secondContent = N0.i_2.d(1069883754, SectionItemContent(avatarColorIndex, 13), composer)
                ComposeWidgets.ToggleRow(backgroundColor, 0.0f, avatarColorIndex, false, null, secondContent, composer, 196608, 26)
            }
        }
    }
}
