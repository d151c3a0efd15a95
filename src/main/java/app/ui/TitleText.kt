package app.ui

import androidx.compose.runtime.Composer

/**
 * The title of a [TitledContent] (inside its selection container): the title text, with the
 * changed bits of the title ([titleFlags]) passed on to the text.
 */
class TitleText(
    private val title: String,
    private val titleFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 131070: every argument but the text takes its default.
            A0.c4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, titleFlags and 14, 0, 131070)
        }
    }
}
