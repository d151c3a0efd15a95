package app.ui.screen

import android.support.v4.media.session.DeviceLine
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString
import composables.drawWith

/**
 * A dialog's body about a linked device (ContentLambda kind 2, built as ComposeBlockLambda(text,
 * hostDevice, extra, [kind] 6)): [text], the device of [hostDevice], then [extra].
 */
class DialogTextBlock(
    private val text: AnnotatedString,
    private val hostDevice: Pair<*, *>,
    private val extra: ComposableLambda,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Column {
            Text(text)
            DeviceLine(hostDevice, true)
            extra.invoke(currentComposer, 0)
        }
    }
}

/** [DialogTextBlock] under the name that ContentLambda kind 2 builds it by. */
@Suppress("FunctionName")
fun ComposeBlockLambda(text: AnnotatedString, hostDevice: Pair<*, *>, extra: ComposableLambda, kind: Int): DialogTextBlock =
    DialogTextBlock(text, hostDevice, extra, kind)
