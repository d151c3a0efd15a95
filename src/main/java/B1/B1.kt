@file:Suppress("unused", "ClassName", "FunctionName")

package B1

// B1 = androidx.compose.ui.text. Colors and text units travel packed (Long), as compiled.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias O_2 = TextStyle
typealias g_2 = AnnotatedString
typealias d_2 = AnnotatedString.Builder
typealias F_2 = SpanStyle
typealias L_2 = TextLayoutResult
typealias N_2 = TextRange

/** AnnotatedString.text */
val AnnotatedString.T: String get() = text

/** AnnotatedString.hasStringAnnotations(tag, start, end), with the offsets first (medium). */
fun AnnotatedString.c(start: Int, end: Int, tag: String): Boolean = hasStringAnnotations(tag, start, end)

private fun color(value: Long): Color = Color(value.toULong())

/** A packed TextUnit (type in bits 32..39: 1 Sp, 2 Em; value as float bits below). */
private fun textUnit(packed: Long): TextUnit {
    val v = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> TextUnit(v, TextUnitType.Sp)
        0x200000000L -> TextUnit(v, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

private val textAligns = listOf(
    TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End,
)

private fun textAlign(value: Int): TextAlign = textAligns.firstOrNull { it.value == value } ?: TextAlign.Unspecified

/**
 * TextStyle's default constructor as R8 left it: (color, fontSize, fontWeight, fontStyle,
 * fontFamily, letterSpacing, textAlign, lineHeight, mask); a set mask bit (bits of the full
 * constructor: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight) keeps the default.
 */
fun O_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color(color),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontStyle = if (mask and 8 != 0) null else fontStyle,
    fontFamily = if (mask and 0x20 != 0) null else fontFamily,
    letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else textAlign(textAlign),
    lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else textUnit(lineHeight),
)

/**
 * TextStyle.copy's default form as R8 left it (medium): (style, color, fontSize, fontWeight,
 * fontStyle, fontFamily, letterSpacing, _, _, textAlign, lineHeight, _, _, mask); mask bits as in
 * the full copy (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight). The arguments marked _ are always defaults in the tree.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontFamily: FontFamily?, letterSpacing: Long, unused7: Long, unused8: Any?, textAlign: Int,
    lineHeight: Long, unused11: Any?, unused12: Any?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else color(color),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
    fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) style.textAlign else textAlign(textAlign),
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
)

/**
 * SpanStyle's default constructor as R8 left it (medium): (color, fontSize, fontWeight, fontStyle,
 * _, fontFamily, _, letterSpacing, _, _, _, background, _, _, mask); bits as in the full
 * constructor (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
 * 11 background). The arguments marked _ are always defaults in the tree.
 */
fun F_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, unused4: Any?,
    fontFamily: FontFamily?, unused6: Any?, letterSpacing: Long, unused8: Any?, unused9: Any?,
    unused10: Any?, background: Long, unused12: Any?, unused13: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color(color),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontStyle = if (mask and 8 != 0) null else fontStyle,
    fontFamily = if (mask and 0x20 != 0) null else fontFamily,
    letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    background = if (mask and 0x800 != 0) Color.Unspecified else color(background),
)

// AnnotatedString.Builder members.
/** pushStyle(SpanStyle) */
fun AnnotatedString.Builder.h(style: SpanStyle): Int = pushStyle(style)

/** append(String) */
fun AnnotatedString.Builder.d(text: String) = append(text)

/** pop(index) */
fun AnnotatedString.Builder.f(index: Int) = pop(index)

/** toAnnotatedString() */
fun AnnotatedString.Builder.i(): AnnotatedString = toAnnotatedString()

/** I_2: text statics (TextRangeKt, StringKt). */
object I_2 {
    /** TextRange(start, end), packed. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = androidx.compose.ui.text.TextRange(start, end).let {
        (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)
    }

    /** String.capitalize(locale) (medium). */
    @JvmStatic
    fun c(text: String, locale: Locale): String = text.capitalize(locale)
}

/** For Java callers, which can't call TextStyle's default constructor/copy or TextRange's members. */
object TextStyles {
    /** new B1.O_2(...) in the compiled code: see O_2 above. */
    @JvmStatic
    @JvmName("of")
    fun of(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
    ): TextStyle = O_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, mask)

    /** B1.O_2.a(...) in the compiled code: see TextStyle.Companion.a above. */
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontFamily: FontFamily?, letterSpacing: Long, unused7: Long, unused8: Any?, textAlign: Int,
        lineHeight: Long, unused11: Any?, unused12: Any?, mask: Int,
    ): TextStyle = TextStyle.a(
        style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, unused7, unused8, textAlign,
        lineHeight, unused11, unused12, mask,
    )
}

/** For Java callers: N_2.a = TextRange's packed value (start in the high 32 bits, end in the low). */
object TextRanges {
    @JvmStatic
    @JvmName("packedValue")
    fun packedValue(range: TextRange?): Long = range!!.let {
        (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)
    }
}

/** For Java callers: new B1.F_2(...) in the compiled code, see F_2 above. */
object SpanStyles {
    @JvmStatic
    @JvmName("of")
    fun of(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, unused4: Any?,
        fontFamily: FontFamily?, unused6: Any?, letterSpacing: Long, unused8: Any?, unused9: Any?,
        unused10: Any?, background: Long, unused12: Any?, unused13: Any?, mask: Int,
    ): SpanStyle = F_2(
        color, fontSize, fontWeight, fontStyle, unused4, fontFamily, unused6, letterSpacing, unused8, unused9,
        unused10, background, unused12, unused13, mask,
    )
}

/** TextLayoutResult.multiParagraph. */
val TextLayoutResult.b: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

/** MultiParagraph.getOffsetForPosition(position); position packed. */
fun androidx.compose.ui.text.MultiParagraph.g(position: Long): Int =
    getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))

/** TextStyle.spanStyle (toSpanStyle()). */
val TextStyle.a: SpanStyle get() = toSpanStyle()

/** SpanStyle.fontSize, packed as compiled code reads it (type in bits 32..39: 1 Sp, 2 Em; value as float bits below). */
val SpanStyle.b: Long
    get() {
        val size = fontSize
        val type = when (size.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> return 0L
        }
        return type or (size.value.toRawBits().toLong() and 0xffffffffL)
    }
