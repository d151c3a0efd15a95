package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import app.chat.ui.composeWith

/** Texts whose links can be opened, for compiled bodies that draw with their composer. */
object LinkText {
    /**
     * [text] in [style], at most [maxLines] lines ([overflow] 2: ending in an ellipsis), with the
     * ranges [links] (LinkDetector.detect) underlined; a click on one opens it with [uriHandler].
     * The other values are the caller's slots that this text does not use.
     */
    @JvmStatic
    fun LinkifiedText(
        text: String,
        links: List<IntRange>,
        p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
        p8: Boolean,
        p9: Any?,
        style: TextStyle,
        maxLines: Int,
        overflow: Int,
        uriHandler: UriHandler,
        p14: Boolean,
        p15: Any?, p16: Any?, p17: Any?, p18: Any?,
        p19: Boolean, p20: Boolean,
        p21: Any?,
        composer: Composer,
        changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composeWith(composer) {
        val annotated = buildAnnotatedString {
            var at = 0
            for (range in links) {
                append(text.substring(at, range.first))
                val link = text.substring(range.first, range.last + 1)
                val url = if (link.startsWith("http", ignoreCase = true)) link else "https://$link"
                withLink(
                    LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) {
                        uriHandler.openUri(url)
                    },
                ) { append(link) }
                at = range.last + 1
            }
            append(text.substring(at))
        }
        Text(
            annotated,
            style = style,
            maxLines = maxLines,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
    }
}
