package app.chat.ui2

import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Contact
import app.model.apiSyncContactRatchet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Re-synchronises the encryption (the ratchet) of the connection with the contact [contactId] in
 * the core, [force]d even while one is under way; true when the core started it.
 */
internal suspend fun AppSettings.toggleCache(rhId: Long?, contactId: Long, force: Boolean): Boolean =
    ApiClient.apiSyncContactRatchet(rhId, contactId, force) != null

/** Reads the chats again, so that the contact [contactId] shows as the core has it now. */
internal suspend fun refreshCache(rhId: Long?, contactId: Long) {
    AccountRepository.refreshState(rhId)
}

/** NavigationLaunchAction's kind 1: toggleCacheCoroutine on its captures, as a launched block. */
class ToggleCacheCoroutine(
    private val session: AppSettings,
    private val chatId: Long?,
    private val contact: Contact,
    private val notify: Boolean,
    private val onComplete: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleCacheCoroutine(session, chatId, contact, notify, onComplete)
}

/** NavigationLaunchAction's kind 0: toggleCacheForceCoroutine on its captures, as a launched block. */
class ToggleCacheForceCoroutine(
    private val session: AppSettings,
    private val chatId: Long?,
    private val contact: Contact,
    private val notify: Boolean,
    private val onComplete: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleCacheForceCoroutine(session, chatId, contact, notify, onComplete)
}
