package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

/** A builder of styled text (AnnotatedString.Builder). */
typealias StyledTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * A text span's style (SpanStyle) with the argument list of its compiled constructor: colours
 * packed (Color.value), and [mask] marking the arguments left at their defaults (bit n: argument n).
 * Sizes and spacings (packed TextUnits) stay unspecified.
 */
@Suppress("UNUSED_PARAMETER")
fun TextSpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings, baselineShift = baselineShift, textGeometricTransform = textGeometricTransform,
    localeList = localeList, background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration, shadow = shadow,
)
