/*
 * Saves a contact's feature preferences. The edited values in sourceState are converted to
 * Preferences and sent to the server. On success, the returned contact is stored and the edit is
 * copied into targetState on the main thread. onDone runs after the request whether or not it
 * returned a result.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ApiClient
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.model.FeatureAllowed
import app.model.FeaturePreference
import app.model.JsonConfig
import app.model.Preferences
import app.model.toPreference
import app.model.updateContactPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun saveContactPreferences(
    repository: AppSettings,
    contactId: Long?,
    contact: Contact,
    onDone: () -> Unit,
    sourceState: MutableState<ContactFeaturesAllowed>,
    targetState: MutableState<ContactFeaturesAllowed>,
) {
    val contactFeaturesAllowed = sourceState.value
    // The first feature becomes YES or NO from the allowed flag, together with its option. The
    // next five go through JsonConfig.toPreference, and extra is passed through unchanged.
    val preferences = Preferences(FeaturePreference(if (contactFeaturesAllowed.allowed) FeatureAllowed.YES else FeatureAllowed.NO, contactFeaturesAllowed.option), JsonConfig.toPreference(contactFeaturesAllowed.secondFeature), JsonConfig.toPreference(contactFeaturesAllowed.thirdFeature), JsonConfig.toPreference(contactFeaturesAllowed.fourthFeature), JsonConfig.toPreference(contactFeaturesAllowed.fifthFeature), JsonConfig.toPreference(contactFeaturesAllowed.sixthFeature), contactFeaturesAllowed.extra)
    val client: ApiClient = AppSettings.apiClient
    val result = client.updateContactPreferences(contactId, contact.id, preferences)
    // A null result skips both the local save and the state copy, so targetState keeps its
    // previous value.
    if (result != null) {
        withContext(Dispatchers.Main) {
            AppSettings.accountRepository.saveContact(contactId, result)
            // Reads sourceState again rather than reusing the value read at the start, so
            // targetState gets the state as it is after the request.
            targetState.value = sourceState.value
        }
    }
    onDone()
}
