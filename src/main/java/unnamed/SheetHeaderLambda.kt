package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.surface.drawComposable
import text.LocalizedText
import text.localized

/**
 * The header buttons of a chat sheet (ChatSheet's header, a row's content): kind 2, the Share of
 * an item that the core could not read ([item], app.model.ModalContent), which puts its text on
 * the [clipboard].
 */
class SheetHeaderLambda(
    private val kind: Int,
    private val clipboard: app.platform.ContactHolder,
    private val item: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = drawComposable(composer as Composer) {
        TextButton(onClick = { clipboard.setText(AnnotatedString((item as app.model.ModalContent).json)) }) { Text(localized(share)) }
    }

    private companion object {
        val share = LocalizedText("share", "Share")
    }
}
