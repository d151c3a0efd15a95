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
    private val asset: CryptoAsset?,
    private val onValue: (Any?) -> Any?,
    private val onClose: () -> Any?,
) : (() -> Unit, Composer, Int) -> Unit {
    private var rhId: Long? = null
    private var group: app.model.GroupInfo? = null

    /** A group's link modal (ProfileSyncCoroutine, kind 1): the link of [chat]'s group (remote host [rhId]) as GroupLinkSection edits it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(rhId: Long?, album: app.model.Album?, chat: app.model.ChatInfo, state: androidx.compose.runtime.MutableState<*>?, kind: Int) :
        this("", null, { it }, {}) {
        this.rhId = rhId
        this.group = (chat as? app.model.GroupChat)?.groupInfo
    }

    override fun invoke(close: () -> Unit, composer: Composer, changed: Int) {
        group?.let { linked -> return drawComposable(composer) { app.sync.GroupLinkSection(rhId, linked) } }
        drawComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(asset?.name.orEmpty())
                Text(text)
                Button(onClick = { close(); onClose() }) { Text(app.text.localized(app.strings.Strings.dismissLabel)) }
            }
        }
    }
}
