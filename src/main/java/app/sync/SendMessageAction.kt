/*
 * Saves edited text as a profile description. It normalizes the text held in event and sends a
 * copy of the current profile to the repository's API. On success it stores the result, runs
 * GroupUpdateAction on the main thread and writes the normalized text back.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.GroupInfo
import app.model.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendMessageAction(
    private val event: MutableState<String>,
    private val repository: Repository,
    private val userState: Long?,
    private val onUpdateChat: () -> Unit,
    private val userId: MutableState<GroupInfo>
) : suspend (CoroutineScope) -> Unit {

    /** As ConditionalAction builds it: the app's settings instance and the compiled lambda's completion, neither of them kept. */
    constructor(
        event: MutableState<String>,
        settings: app.model.AppSettings,
        userState: Long?,
        onUpdateChat: () -> Unit,
        userId: MutableState<GroupInfo>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(event, app.model.AppSettings, userState, onUpdateChat, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Newlines become spaces and an empty result becomes null: "a\nb" gives "a b" and "" gives
        // null, while blank text such as " " is kept.
        val text = event.value.replace('\n', ' ').ifEmpty { null }

        val profile = userId.value.profile.copy(description = text)

        val updated = repository.api.updateProfile(userState, userId.value.groupId, profile)
        // A null result leaves both states unchanged, but onUpdateChat below still runs either
        // way.
        if (updated != null) {
            userId.value = updated
            withContext(Dispatchers.Main, GroupUpdateAction(userState, updated))
            event.value = text ?: ""
        }

        onUpdateChat()
    }
}
