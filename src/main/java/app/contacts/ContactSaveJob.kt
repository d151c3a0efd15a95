package app.contacts

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Contact
import app.model.DirectChat
import app.model.apiSetContactAlias
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the contact that [contact] holds (its local alias, as edited) through the core of [rhId]:
 * [contact] and the chat list take the contact as the core answers it, [result] the saved contact
 * (null when the core refused it); [saving] turns false when the job ends.
 */
class ContactSaveJob(
    private val model: AppSettings, private val rhId: Long?, private val contact: MutableState<Any?>,
    private val saving: MutableState<Any?>, private val result: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val edited = contact.value as Contact
            val saved = ApiClient.apiSetContactAlias(rhId, edited.contactId, edited.profile.localAlias)
            if (saved != null) {
                contact.value = saved
                AccountRepository.updateChat(rhId, DirectChat(saved))
            }
            result.value = saved
        } finally {
            saving.value = false
        }
    }
}
