package app.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle

/**
 * An item's text, [sender]'s name before it when given: a tap on a link of [links] (shown text to
 * address) opens it through [uriHandler]; [formatted] and [prefix] are the core's formatting, not
 * drawn here. A long press belongs to the row ([showMenu]).
 */
@Composable
fun ItemText(
    uriHandler: UriHandler,
    text: String,
    formatted: List<Any?>?,
    prefix: AnnotatedString?,
    showMenu: MutableState<Boolean>,
    links: Map<String, String>?,
    sender: String?,
) {
    val shown = buildAnnotatedString {
        if (sender != null) {
            pushStyle(SpanStyle(fontWeight = FontWeight.Medium)); append("$sender: "); pop()
        }
        append(text)
    }
    ClickableText(shown, style = TextStyle(color = LocalContentColor.current)) { offset ->
        links?.entries?.firstOrNull { (label, _) -> text.indexOf(label).let { it >= 0 && offset - (shown.length - text.length) in it until it + label.length } }
            ?.let { uriHandler.openUri(it.value) }
    }
}
