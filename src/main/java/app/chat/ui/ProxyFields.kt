package app.chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.TextFieldValue
import app.model.Chat
import app.model.ChatCallback
import app.model.ChatInfo
import app.model.ChatModel
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import text.LocalizedText
import text.localized
import kotlin.coroutines.Continuation

/** Texts of the proxy screen's rows. */
object ProxyTexts {
    @JvmField val useProxy = LocalizedText("use_socks_proxy", "Use SOCKS proxy")
    @JvmField val host = LocalizedText("proxy_host", "Host")
    @JvmField val port = LocalizedText("proxy_port", "Port")
    @JvmField val isolate = LocalizedText("proxy_isolate", "Isolate connections")
    @JvmField val username = LocalizedText("proxy_username", "Username")
    @JvmField val password = LocalizedText("proxy_password", "Password")
    @JvmField val reset = LocalizedText("proxy_reset", "Reset to defaults")
}

/** A switch row of [label] over the Boolean [state]. */
@androidx.compose.runtime.Composable
fun SwitchRow(label: String, state: MutableState<Any?>) = Row(Modifier.fillMaxWidth()) {
    Text(label, Modifier.weight(1f))
    Switch(state.value as Boolean, { state.value = it })
}

/** A text field of [label] over the TextFieldValue [state]. */
@androidx.compose.runtime.Composable
fun FieldRow(label: String, state: MutableState<Any?>) =
    OutlinedTextField(state.value as TextFieldValue, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)

/**
 * The proxy screen's first section (kind 2): whether the SOCKS proxy is used ([enabledState]) and its
 * [hostState] and [portState] fields.
 */
@Suppress("UNCHECKED_CAST")
class FieldsContent(
    private val enabledState: MutableState<*>, private val showDetails: Boolean, private val proxyState: MutableState<*>,
    private val hostState: MutableState<*>, private val portState: MutableState<*>, private val onChange: Function1<*, *>, private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        SwitchRow(localized(ProxyTexts.useProxy), enabledState as MutableState<Any?>)
        FieldRow(localized(ProxyTexts.host), hostState as MutableState<Any?>)
        FieldRow(localized(ProxyTexts.port), portState as MutableState<Any?>)
    }
}

/** The label of the proxy screen's reset row (kind 23), dimmed when the row is [disabled]. */
class BooleanContent(private val disabled: Boolean, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Text(localized(ProxyTexts.reset), Modifier.alpha(if (disabled) 0.5f else 1f))
    }
}

/** Hands [chatInfo] to [callback] and keeps its answer in [resultState]; [readyState] goes back to false when done. */
class ChatsContextJob(
    private val hostId: Long?, private val chatInfo: ChatInfo, private val resultState: MutableState<*>,
    private val chatsContext: ChatModel.ChatsContext, private val readyState: MutableState<Any?>,
    private val callback: ChatCallback, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (resultState as MutableState<Any?>).value = callback(chatInfo)
        } finally {
            readyState.value = false
        }
    }
}

/** Puts the chat [target] (of [chatInfo]) in [resultState], in [scope]; a coroutine body (scope, continuation) that completes at once. */
class ChatScopeJob(
    private val chatInfo: ChatInfo, private val scope: CoroutineScope, private val hostId: Long?,
    private val target: Chat, private val resultState: MutableState<*>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (resultState as MutableState<Any?>).value = target
        return Unit
    }
}

/** A modal's header: the session's state, [active] or not (kind 10). */
class ModalHeaderLambda(private val active: Boolean, private val kind: Int) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Text(localized(if (active) settings.SettingsTexts.connected else settings.SettingsTexts.offline))
    }
}
