package app.settings.ui2

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.flow.Strings
import text.localized

/** The close button of a settings modal (CloseableModal's showModalCloseable): runs [close]. */
@Composable
fun showCloseable(close: () -> Unit) {
    TextButton(onClick = close) { Text(localized(Strings.close)) }
}

/** The linked chat's first section (ChatPanelLambda's kind 0 restart): [ChatSection]. */
fun renderPrimary(
    changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
    other: androidx.compose.runtime.MutableState<*>, action: () -> Any?, id: Long?,
) = ChatSection(changed, composer, value, other, { action() }, id)

/** The linked chat's second section: the other state's value and the same action. */
fun renderSecondary(
    changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
    other: androidx.compose.runtime.MutableState<*>, action: () -> Any?, id: Long?,
) = ChatSection(changed, composer, other, value, { action() }, id)

/** The first section's save button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
@androidx.compose.runtime.Composable
@JvmName("sectionA\$lambda\$13\$lambda\$12")
fun sectionASave(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(Strings.save)) }

/** The second section's save button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
@androidx.compose.runtime.Composable
@JvmName("sectionB\$lambda\$18\$lambda\$17")
fun sectionBSave(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(Strings.save)) }

/** The third section's save button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
@androidx.compose.runtime.Composable
@JvmName("sectionC\$lambda\$23\$lambda\$22")
fun sectionCSave(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(Strings.save)) }

/** The fourth section's save button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
@androidx.compose.runtime.Composable
@JvmName("sectionD\$lambda\$28\$lambda\$27")
fun sectionDSave(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(Strings.save)) }

/**
 * Hands on a text that the scanner decoded ([text]): while [owner]'s screen is resumed and the text
 * differs from the one that [cache] holds, it is kept there, shown in [state] and given to
 * [onResult] (app.wallet.TrimAndSubmitContinuation's kind); what [onResult] answers is returned, and
 * a code that it did not take (false) shows no more. RecomposeContinuation is its frame.
 */
suspend fun recomposeSection(
    state: androidx.compose.runtime.MutableState<Any?>?, text: Any?, owner: camera.Owner?, cache: pipeline.Cache?,
    onResult: (suspend (String) -> Any?)?,
): Any? {
    val value = text as? String ?: return false
    if (owner != null && !owner.isActive()) return false
    if (cache != null && cache.last == value) return false
    val previous = state?.value
    cache?.last = value
    state?.value = value
    val answer = onResult?.invoke(value) ?: false
    if (answer == false) state?.value = previous
    return answer
}

/** What a chat can have gone through, as a section of the chats filters them ([filter]). */
enum class ChatEvent {
    /** The contact of a direct chat was deleted (its status is no longer active). */
    CHAT_DELETED;

    /** Whether [chat] went through this. */
    fun matches(chat: Any?): Boolean = when (this) {
        CHAT_DELETED -> ((chat as? app.model.Album)?.chatInfo as? app.model.DirectChat)?.contact?.isActive() == false
    }
}

/** The ways a settings list shows its chats: all of them, or those that [ChatEvent.CHAT_DELETED] names. */
enum class ListMode { ALL, DELETED }

/** The chats of [chats] that went through any of [events] (ChatEvent). */
fun filter(chats: List<*>, events: List<*>): List<Any?> =
    chats.filter { chat -> events.any { (it as? ChatEvent)?.matches(chat) == true } }
