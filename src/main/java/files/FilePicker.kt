package files

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composables.drawWith
import java.io.File

/** The chosen [file]'s name (or none) and a button that asks for one ([picking] turns true); [chosen] holds the answer. */
fun FilePicker(picking: MutableState<Any?>, file: File?, chosen: MutableState<Any?>, composer: Composer, changed: Int) = drawWith(composer) {
    Row {
        Text(file?.name ?: "")
        TextButton({ picking.value = true }) { Text(platform.localizedString(resources.AppRes.fileSectionTitle)) }
    }
}
