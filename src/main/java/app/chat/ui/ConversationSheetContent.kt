package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.flow.Strings
import text.localized

/**
 * The body of a contact request's sheet (ConversationAction's kind 0 opens it while the chats have
 * not loaded): accept the request [requestId] (ConversationAction kind 1) or accept it incognito
 * (kind 2); each closes the sheet first. [inProgress] is the request's state that both hand on.
 */
class ConversationSheetContent(private val rhId: Long?, private val requestId: Long, private val inProgress: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composables.drawWith(composer) {
        Column {
            TextButton({ ConversationAction(rhId, requestId, inProgress, 1).invoke() }) { Text(localized(Strings.acceptRequest)) }
            TextButton({ ConversationAction(rhId, requestId, inProgress, 2).invoke() }) { Text(localized(Strings.acceptIncognito)) }
        }
    }
}
