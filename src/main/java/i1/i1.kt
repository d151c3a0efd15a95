/*
 * Gathers two static helpers: one applies alpha to a modifier, and one turns HTML into an
 * AnnotatedString. The HTML helper parses once, appends the plain text, then lays one SpanStyle
 * over each supported span's range.
 */
package i1

import android.graphics.Typeface
import android.text.Html
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// R8-merged static facade.
object c_2 {
    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun x(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * The styled text of an HTML string: bold, italic, underline, strike-through, colour, links (a
     * "URL" annotation) and absolute sizes, which [density] turns into sp.
     */
    @JvmStatic
    fun I(text: String, density: Density): AnnotatedString {
        // Legacy mode puts blank lines (two newlines) between block elements.
        val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        return buildAnnotatedString {
            // The text is appended before any style so that span offsets from spanned index the
            // built string one to one.
            append(spanned.toString())
            // Any::class.java returns every span type, and those the when does not match give null
            // and are skipped.
            for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                // A StyleSpan of BOLD_ITALIC (3) sets both weight and italic, while a plain style
                // (0) yields an empty SpanStyle.
                val style = when (span) {
                    is StyleSpan -> SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                    )
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                    is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                    is AbsoluteSizeSpan -> with(density) {
                        // Pixel sizes divide by density times fontScale, so 24 px at density 2 and
                        // fontScale 1 gives 12 sp.
                        SpanStyle(fontSize = if (span.dip) span.size.dp.toSp() else span.size.toSp())
                    }
                    is URLSpan -> {
                        // The "URL" annotation spans the same range as the underline, so callers
                        // can look up the link by that tag.
                        addStringAnnotation("URL", span.url, start, end)
                        SpanStyle(textDecoration = TextDecoration.Underline)
                    }
                    else -> null
                }
                if (style != null) addStyle(style, start, end)
            }
        }
    }
}
