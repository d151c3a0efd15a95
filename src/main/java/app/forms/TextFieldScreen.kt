package app.forms

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.layout.FilePicture
import app.model.CIFile
import app.model.MessageItem
import composables.drawWith

/** The pieces of a chat item that the layout's restart lambdas draw: spacers and the picture of a message's file. */
object TextFieldScreen {
    /** A vertical space of [size] dp. */
    @JvmStatic
    fun spacer(size: Float, composer: Composer, changed: Int) = drawWith(composer) { Spacer(Modifier.height(size.dp)) }

    /** A horizontal space of [size] dp. */
    @JvmStatic
    fun gap(size: Float, composer: Composer, changed: Int) = drawWith(composer) { Spacer(Modifier.width(size.dp)) }

    /** The picture of [file] (FilePicture: ImagePreview); a long press runs [onLongClick] (the item's menu). */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun formFields(
        file: CIFile, enabled: Boolean, expanded: Boolean, visible: Boolean, state: MutableState<*>, error: MutableState<*>,
        required: Boolean, weight: Float, onClick: () -> Any?, onLongClick: () -> Any?, onFocus: () -> Any?,
        onValueChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Box(Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }) { FilePicture(file) }
    }

    /** The picture of the file [file] of [item], as [formFields] draws it. */
    @JvmStatic
    fun extendedFormFields(
        file: CIFile, item: MessageItem, modifier: State<*>, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>,
        enabled: Boolean, visible: Boolean, focused: Boolean, count: Int?, checked: Boolean, expanded: Boolean, weight: Float,
        onClick: () -> Any?, onLongClick: () -> Any?, onFocus: () -> Any?, onValueChange: (Any?) -> Any?, onSelect: (Any?) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = formFields(file, enabled, expanded, visible, first, second, false, weight, onClick, onLongClick, onFocus, onValueChange, composer, changed, defaults)
}
