package G1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// G1 = androidx.compose.ui.text.input

typealias x_2 = TextFieldValue

/** TextFieldValue.annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/**
 * The synthetic default constructor TextFieldValue(text, selection, composition) in R8's argument
 * order (selection, text, mask); mask bit 1 = default text, 2 = default selection, 4 = default
 * composition (always null here).
 */
fun x_2(selection: Long, text: String?, mask: Int): TextFieldValue = TextFieldValue(
    if (mask and 1 != 0) "" else text!!,
    if (mask and 2 != 0) TextRange.Zero else range(selection),
    null,
)

/** TextFieldValue.copy(text, selection, composition) with defaults chosen by mask (2 = keep selection, 4 = keep composition). */
fun copy(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue = value.copy(
    text,
    if (mask and 2 != 0) value.selection else range(selection),
    value.composition,
)

fun TextFieldValue.Companion.b(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue =
    copy(value, text, selection, mask)

fun TextFieldValue.Companion.b(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
    value.copy(text, if (mask and 2 != 0) value.selection else selection, value.composition)

/** For Java callers, which can't use the alias or call the value-class members. */
object TextFieldValues {
    /** new x_2(selection, text, mask): see the function x_2 above. */
    @JvmStatic
    fun x_2(selection: Long, text: String?, mask: Int): TextFieldValue = G1.x_2(selection, text, mask)

    /** x_2.b(value, text, selection, mask): see copy above. */
    @JvmStatic
    fun b(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue =
        copy(value, text, selection, mask)
}
