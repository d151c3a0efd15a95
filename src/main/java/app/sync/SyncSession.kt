/*
 * Runs one sync pass: it sets loading, looks up a contact, inserts an Album request on the main
 * dispatcher, waits on RetryScheduler, calls onDone, then publishes the contact and clears
 * loading.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.AppSettings
import app.model.ChatItemHolder
import app.model.GroupInfo
import app.model.GroupMember
import app.model.NoOpListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runSyncSession(
    loading: MutableState<Boolean>,
    onDone: () -> Unit,
    repo: AppSettings,
    config: GroupInfo,
    account: GroupMember,
    deadline: Long?
) {
    loading.value = true

    repo.javaClass
    val api = AppSettings.api
    val contact = api.lookupContact(deadline, config.id, account.id)

    // Without a contact there is nothing to insert or publish, so loading is cleared before
    // returning.
    if (contact == null) {
        loading.value = false
        return
    }
    val request = Album(deadline, ChatItemHolder(contact), ArrayList())

    withContext(Dispatchers.Main) {
        repo.javaClass
        AppSettings.repository.insert(request)
    }

    // onDone runs only after this wait returns.
    RetryScheduler.awaitRetry(deadline, contact.id)

    onDone.invoke()

    repo.javaClass
    AppSettings.publish(contact, NoOpListener(0))

    loading.value = false
}
