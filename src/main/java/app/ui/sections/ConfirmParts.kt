package app.ui.sections

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ConfigState
import app.model.JsonConfig
import app.model.SettingsRepository
import app.model.User2
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope

// What the profile's chat preferences editor (ConfirmActionHandler) calls and no other file holds.

/** An alert with [title], a confirm button ([confirmText], [onConfirm]) and a dismiss button ([dismissText], [onDismiss]). */
fun DialogController.showAlert(title: String, confirmText: String, onConfirm: Function0<*>, dismissText: String, onDismiss: Function0<*>) =
    showAlert(title = title, confirmText = confirmText, onAction = { onConfirm() }, dismissText = dismissText, onCancel = { onDismiss() })

/**
 * Saves the edited chat preferences ([draft]) of [account] (the profile's, kept in the app's
 * preferences under its id); the edited copy becomes the first one, then [onSave] runs.
 */
class SaveSettingsTask(
    private val account: User2?,
    @Suppress("unused") private val viewModel: AppSettings,
    private val onSave: Function0<*>,
    private val initial: MutableState<*>,
    private val draft: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val edited = draft.value as ConfigState? ?: return
        SettingsRepository.putString(preferencesKey(account), JsonConfig.json.encodeToString(ConfigState.serializer(), edited))
        (initial as MutableState<Any?>).value = edited
        onSave()
    }

    companion object {
        /** The key under which the chat preferences of [account] are kept. */
        fun preferencesKey(account: User2?): String = "chatPreferences.${account?.userId}"
    }
}
