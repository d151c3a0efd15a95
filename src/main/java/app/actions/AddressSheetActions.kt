package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.components.MAX_KEY_LENGTH
import app.model.ApiClient
import app.model.apiGetUserAddress
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

// The actions of the profile's address sheet (app/sync/DevicePickerContent.kt's EditSheetContent).

/** What a field keeps of the text typed into it; [kind] 6: the short description, cut at its longest. */
class InputFilter(@JvmField val kind: Int) : (String) -> String {
    override fun invoke(text: String): String = text.take(MAX_KEY_LENGTH)
}

/** [kind] 3: copies the profile's address (as the core gives it) to the clipboard from [scope] and says so in [host]'s snackbar. */
class SnackbarAction(@JvmField val kind: Int, private val host: SnackbarHostState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val address = ApiClient.apiGetUserAddress(null) ?: return@launch
            val clipboard = app.player.ActivityTracker.context().getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText(address, address))
            host.showSnackbar(localized(AddressSheetTexts.copied))
        }
    }
}

/**
 * An action on [state]'s text: [kind] 28 shares it (the address) through the share sheet, 29 says
 * why the name in it can't be kept.
 */
class StateAction(private val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val text = state.value as? String ?: return
        when (kind) {
            28 -> app.components.shareText(app.player.ActivityTracker.context(), text)
            else -> DialogController.showTitledDialog(localized(AddressSheetTexts.invalidName), localized(AddressSheetTexts.nameRule))
        }
    }
}

/** The texts of these actions. */
object AddressSheetTexts {
    @JvmField val copied = LocalizedText("address_copied", "Address copied")
    @JvmField val invalidName = LocalizedText("invalid_profile_name", "Invalid display name")
    @JvmField val nameRule = LocalizedText("profile_name_rule", "The name can't start or end with a space and can't be another profile's name.")
    @JvmField val keyRule = LocalizedText("profile_key_rule", "The short description can have at most 160 characters.")
}
