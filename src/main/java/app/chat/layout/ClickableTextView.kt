package app.chat.layout

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.sync.TextGestureHandler

/** A text whose taps go to a handler with the tapped offset (DialogActionLambda's restart). */
object ClickableTextView {
    /**
     * [text] in [style]; [overflow] is the TextOverflow's value (1 clip, 2 ellipsis, 3 visible), [onTextLayout]
     * gets each layout, a tap hands its character's offset to [onClick]. [onDismiss], [onConfirm] and
     * [onCancel] are the restart's further callbacks, which the plain text does not call.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun clickableText(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Function1<*, *>, onClick: TextGestureHandler, onDismiss: Function1<*, *>?, onConfirm: Function1<*, *>?,
        onCancel: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) {
        ClickableText(
            text, modifier, style, softWrap,
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (maxLines > 0) maxLines else Int.MAX_VALUE,
            { (onTextLayout as (TextLayoutResult) -> Any?)(it) },
        ) { onClick.invoke(it) }
    }
}
