package app.settings.ui2

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.flow.Strings
import composables.drawWith
import shell.ModalHost
import text.localized

/** The parts of the settings' modals, as their compiled bodies call them with the composer. */
object SettingsModals {
    /** closeableView(changed, composer): the button that closes the modal on top. */
    @JvmStatic
    fun closeableView(changed: Int, composer: Composer) {
        drawWith(composer) { TextButton(onClick = { ModalHost.primary.closeModal() }) { Text(localized(Strings.close)) } }
    }

    /** modalView(changed, composer): the handle at the top of a modal sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalView(changed: Int, composer: Composer) {
        drawWith(composer) { BottomSheetDefaults.DragHandle() }
    }
}
