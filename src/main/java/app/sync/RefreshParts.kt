package app.sync

import androidx.compose.runtime.MutableState
import app.callbacks.UriUtils
import app.model.AccountRepository
import app.model.Locator
import app.model.MessageRef
import app.model.Repository

// What RefreshDataAction calls.

/** The chats' state that the screens share. */
val Repository.sharedState: AccountRepository get() = AccountRepository

/** Reads the chats of [locator]'s host again into [repo]; once read, [groupId] holds [message]'s entry. */
suspend fun UriUtils.refresh(repo: AccountRepository, groupId: MutableState<Any?>, message: MessageRef, locator: Locator) {
    if (repo.refreshState(locator.rhId)) groupId.value = message.location
}
