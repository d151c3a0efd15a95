package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composables.drawWith

/** A bottom sheet's body: the text in [state] and a button that runs [onClose]. */
fun BottomSheetBody(state: MutableState<Any?>, onClose: () -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
    Column {
        Text(state.value?.toString() ?: "")
        TextButton({ onClose() }) { Text(platform.localizedString(resources.AppRes.removeTitle)) }
    }
}
