package app.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.support.v4.media.session.DialogFrame
import app.flow.Strings
import composables.drawWith
import text.localized

/**
 * A dialog that shows [value] under [label] for confirmation (ContentLambda's last kind), while
 * [visibleState] holds true: titled [title]; OK runs [onConfirm], Cancel and a dismiss run [onCancel].
 * The field reports edits to [onValueChange] (the caller's is read-only). [modifier] (default when
 * [defaults]' bit 5 is set) applies to the field.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConfirmField(
    visibleState: MutableState<*>, title: String, value: String, label: String, onValueChange: Function1<*, *>,
    modifier: Any?, onConfirm: Function0<*>, onCancel: Function0<*>, composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    if (visibleState.value == true) {
        DialogFrame({ onCancel() }, { Text(title) }) {
            Column {
                OutlinedTextField(
                    value, { (onValueChange as (Any?) -> Any?).invoke(it) },
                    (modifier as? Modifier ?: Modifier).fillMaxWidth(), readOnly = true, label = { Text(label) },
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton({ onCancel() }) { Text(localized(Strings.cancel)) }
                    TextButton({ onConfirm() }) { Text(localized(Strings.ok)) }
                }
            }
        }
    }
}
