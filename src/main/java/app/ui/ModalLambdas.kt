package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.Chat
import composables.drawWith
import kotlinx.coroutines.CoroutineScope

/** A connection modal's body: [title] and [message] about [chat]. */
class ModalContentLambda(
    private val active: Boolean, private val title: String, private val message: String,
    private val chat: Chat, private val scope: CoroutineScope,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Text(title)
        Text(message)
    }
}

/** Modal bodies with no arguments. */
object ModalLambdas {
    /** The body shown when no settings screen is there: the settings' title. */
    @JvmField
    val defaultContent: Function4<Any?, Any?, Composer, Int, Unit> = { _, _, composer, _ ->
        drawWith(composer) { Text(text.localized(settings.SettingsTexts.settings)) }
    }
}
