package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.LinkState
import app.model.LinkedItemSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the link of [source]'s group from the core through AppSettings.apiClient (a member's
 * profile sync, ProfileSyncCoroutine): [linkState] and [state] get it (the link and the role it
 * gives), null when the group has none or the read failed.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class LinkRefreshJob(
    private val state: MutableState<*>?, private val source: LinkedItemSource, private val linkState: LinkState, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = AppSettings.apiClient.apiGetGroupLink(null, source.group.groupId)
        linkState.link.value = link
        (state as MutableState<Any?>?)?.value = link
    }
}
