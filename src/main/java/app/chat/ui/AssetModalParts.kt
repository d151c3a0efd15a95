package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.balance.CryptoAsset
import app.surface.drawComposable

/** The header of ActionRunner's asset modal; the host opens it without a header, so it draws nothing. */
class ModalContentLambda1(private val flag: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

/**
 * ActionRunner's asset modal: [asset]'s name over [text] and a button that closes the modal and
 * runs [onClose].
 */
class ModalContentLambda2(
    private val text: String,
    private val asset: CryptoAsset,
    private val onValue: (Any?) -> Any?,
    private val onClose: () -> Any?,
) : (() -> Unit, Composer, Int) -> Unit {
    override fun invoke(close: () -> Unit, composer: Composer, changed: Int) {
        drawComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(asset.name)
                Text(text)
                Button(onClick = { close(); onClose() }) { Text(app.text.localized(app.strings.Strings.dismissLabel)) }
            }
        }
    }
}
