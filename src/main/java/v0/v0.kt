@file:Suppress("unused", "ClassName", "FunctionName")

package v0

// v0 = androidx.compose.foundation.text. k_2 (BasicTextField, a composable) is a Java class
// beside this file.

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias a0_2 = KeyboardActionScope
typealias b0_2 = KeyboardActions
typealias c0_2 = KeyboardOptions

/** KeyboardActionScope.a(imeAction) = defaultKeyboardAction(ImeAction). */
fun KeyboardActionScope.a(imeAction: Int) = defaultKeyboardAction(imeAction(imeAction))

/** KeyboardActions fields in declaration order: a = onDone. */
val KeyboardActions.a: (KeyboardActionScope.() -> Unit)? get() = onDone

/**
 * KeyboardOptions(keyboardType, imeAction) as R8 left the constructor: the other parameters are
 * defaults, [mask] is the $default mask of the full constructor (bit 2 keyboardType, bit 3 imeAction).
 */
fun c0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeAction(imeAction),
)

// The value classes' constructors are internal: pick the constant with the packed value.
private fun imeAction(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }

private fun keyboardType(value: Int): KeyboardType = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
    KeyboardType.NumberPassword, KeyboardType.Decimal,
).first { it.hashCode() == value }
