package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.Strings
import app.model.AppSettings
import app.model.User2
import app.ui.sections.ConfirmAction
import composables.drawWith
import text.localized

/**
 * The modal bodies that settings open (DialogHost draws them with the modal's close): kind 10 edits
 * the display name of the profile [user] in [state]; Save closes it and asks ConfirmAction to save.
 * Kind 3 shows the one-time link of the pending connection [state] (ResetAction).
 */
class ModalContentLambda3(
    @JvmField val settings: AppSettings?,
    @JvmField val user: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(close: Any?, composer: Composer, changed: Int) {
        val onClose = close as () -> Unit
        // kind 3: a pending connection's one-time link ([state] is its app.model.ChatHandle), with Close
        if (kind == 3) return drawWith(composer) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                Text((state as app.model.ChatHandle).request.connLinkInv.orEmpty(), color = MaterialTheme.colorScheme.onSurface)
                TextButton(onClick = onClose) { Text(localized(Strings.cancel)) }
            }
        }
        val name = state as MutableState<String>
        drawWith(composer) {
            NameEditor(name, onClose) { ConfirmAction(user as User2, name, settings ?: AppSettings.instance).invoke() }
        }
    }
}

/** The profile's name in a field, with Cancel and Save. */
@Composable
private fun NameEditor(name: MutableState<String>, onClose: () -> Unit, onSave: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
        Text(localized(Strings.profileName), color = MaterialTheme.colorScheme.onSurface)
        TextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true)
        Row {
            TextButton(onClick = onClose) { Text(localized(Strings.cancel)) }
            TextButton(onClick = { onClose(); onSave() }) { Text(localized(ProfileNameTexts.save)) }
        }
    }
}

/** Texts of the profile name's dialogs. */
object ProfileNameTexts {
    @JvmField val save = text.LocalizedText("save_profile_name", "Save")
    @JvmField val invalidName = text.LocalizedText("invalid_profile_name", "Invalid display name")
    @JvmField val invalidNameHint = text.LocalizedText("invalid_profile_name_hint", "A display name can't be empty or hold line breaks or double spaces.")
    @JvmField val ok = text.LocalizedText("ok_profile_name", "OK")
}
