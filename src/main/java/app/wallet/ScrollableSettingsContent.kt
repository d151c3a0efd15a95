/*
 * Renders an amount-entry screen for one CryptoAsset as a Compose column: a title, the asset
 * subtitle, a tappable unit label, a large numeric field, a balance and max row, and a second text
 * field with a confirm button. ScrollableSettingsContent gets every value and state holder through
 * its constructor and draws them from invoke. The MutableState holders belong to the caller, so
 * writes made here to the input, the toggle and the pending message recompose this content and any
 * other reader of the same state. Taps on the unit label and on the amount area move focus to the
 * amount field through the shared FocusRequester, and confirmation leaves through onAction once
 * focus is cleared and the keyboard hidden. isReadOnly turns the taps and edits off and drops the
 * second field.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset
import app.components.DropdownIcon
import app.components.ScreenTitle
import app.fields.InputField
import app.resources.*
import org.jetbrains.compose.resources.stringResource

/**
 * Plain vals such as isReadOnly, progress and isVerified are fixed for an instance, so a change to
 * them needs a new instance. The MutableState parameters are read and written on every
 * composition, so the caller sees those edits without any callback.
 */
class ScrollableSettingsContent(
    private val isReadOnly: Boolean,
    private val model: CryptoAsset,
    private val inputState: MutableState<String>,
    private val owner: SoftwareKeyboardController?,
    private val title: String,
    private val progress: Double,
    private val showHint: Boolean,
    private val isError: Boolean,
    private val errorText: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val isExpanded: MutableState<Boolean>,
    private val expandedLabel: String,
    private val prefix: String,
    private val accentColor: Color,
    private val isLocked: MutableState<Boolean>,
    private val pendingState: MutableState<String>,
    private val isVerified: Boolean,
    private val validationState: FocusManager,
    private val onAction: (Any) -> Unit
) {
    // Writes the number in plain decimal notation, without an exponent.
    private fun plainDecimal(value: Double): String =
        value.toString().let { if ('E' in it) java.math.BigDecimal(it).stripTrailingZeros().toPlainString() else it }

    // Content of the scrollable column; every child is placed in an inner column.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val symbol = model.symbol
        // In read-only mode the title has no symbol argument; otherwise the asset symbol is
        // formatted into it.
        ScreenTitle(
            if (isReadOnly) stringResource(Res.string.title_read_only)
            else stringResource(Res.string.title_with_symbol, symbol)
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same name is used in the subtitle and in the error message under the second
            // field.
            val name = model.name
            Text(
                text = stringResource(Res.string.asset_subtitle, name),
                color = Color.Gray,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(32.dp))

            val primary = MaterialTheme.colorScheme.primary
            // Tapping swaps the label between expandedLabel and the symbol. The handler is
            // disabled in read-only mode and has no ripple because indication is null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isReadOnly
                    ) {
                        isExpanded.value = !isExpanded.value
                        // Clearing the input means every toggle starts from an empty field with
                        // the grey 0 placeholder.
                        inputState.value = ""
                        // This works because the same focusRequester is attached to the
                        // BasicTextField below. The keyboard is shown only when owner is non-null.
                        focusRequester.requestFocus()
                        owner?.show()
                    }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!isReadOnly) {
                    // Balances the dropdown icon on the other side so the label stays centred.
                    Box(Modifier.size(28.dp))
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(
                        Res.string.amount_unit,
                        if (isExpanded.value) expandedLabel else symbol
                    ),
                    color = if (isReadOnly) Color.Gray else MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(8.dp))
                if (!isReadOnly) {
                    // This round tinted button is drawn only when editable, matching the 28dp
                    // spacer placed on the label's other side.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            DropdownIcon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))

            // The whole box, at least 80dp tall, is the tap target. The text field itself shrinks
            // to its content, with a 32dp minimum, so tapping beside the digits still focuses it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 80.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isReadOnly
                    ) {
                        focusRequester.requestFocus()
                        owner?.show()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Bottom alignment keeps the 24sp symbol, lifted by 12dp of padding, and the 56sp
                // prefix level with the large digits.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Exactly one of prefix and symbol is shown. The prefix goes before the number
                    // when expanded, and the symbol goes after it when not.
                    if (isExpanded.value) {
                        // The grey colour at 0.3 alpha while the input is empty matches the
                        // placeholder, so an empty field reads as a faded "0".
                        Text(
                            text = prefix + " ",
                            color = if (inputState.value.length == 0) Color.Gray.copy(alpha = 0.3f) else accentColor,
                            fontSize = 56.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Input is stored exactly as typed. KeyboardType.Number only picks the
                    // keyboard layout, and in read-only mode both readOnly and the onValueChange
                    // guard block edits.
                    BasicTextField(
                        value = inputState.value,
                        onValueChange = { if (!isReadOnly) inputState.value = it },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .width(IntrinsicSize.Min)
                            .widthIn(min = 32.dp),
                        readOnly = isReadOnly,
                        textStyle = TextStyle(
                            color = accentColor,
                            fontSize = 56.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                // The placeholder is drawn in the same centred box beneath
                                // innerTextField and only while the input is empty, so it vanishes
                                // with the first character.
                                if (inputState.value.isEmpty()) {
                                    Text(
                                        text = "0",
                                        color = Color.Gray.copy(alpha = 0.3f),
                                        fontSize = 56.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                                innerTextField()
                            }
                        }
                    )
                    if (!isExpanded.value) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = model.symbol,
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = if (inputState.value.length == 0) Color.Gray.copy(alpha = 0.3f) else accentColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // title is shown as given, under the amount, with no formatting.
            Text(
                text = title,
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The two texts used inside the click lambda are resolved here because stringResource
            // is composable and cannot be called from that non-composable handler.
            val maxNotice = stringResource(Res.string.max_notice)
            val maxHint = stringResource(Res.string.max_hint)
            val maxLabel = stringResource(Res.string.max_label)
            val balance = model.balance
            if (!isReadOnly) {
                // The max row is clickable only while isLocked is false, and its label turns grey
                // while locked.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(enabled = !isLocked.value) {
                            // plainDecimal avoids exponent notation. For example, progress 1.0E-4
                            // becomes "0.0001", 2.5E7 becomes "25000000", and 0.25 stays "0.25".
                            inputState.value = plainDecimal(progress)
                            // This switches back to the symbol view, so the filled amount is shown
                            // with the symbol after it.
                            isExpanded.value = false
                            // showHint chooses which of the two preloaded texts is stored for the
                            // caller to read.
                            pendingState.value = if (showHint) maxHint else maxNotice
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A blank input is never marked invalid. With isVerified false and input "",
                    // the balance text and the max label still show; with input "5", the error
                    // text replaces them.
                    val isInvalidAmount = !isVerified && inputState.value.isNotBlank()
                    Text(
                        text = if (isInvalidAmount) stringResource(Res.string.amount_invalid, symbol)
                        else stringResource(Res.string.available_balance, balance, symbol),
                        color = if (isInvalidAmount) MaterialTheme.colorScheme.error else Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = if (isInvalidAmount) FontWeight.Bold else FontWeight.Normal
                    )
                    // This is the exact complement of isInvalidAmount, so the max label shows
                    // whenever the invalid message does not.
                    if (isVerified || inputState.value.isBlank()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = maxLabel,
                            color = if (!isLocked.value) MaterialTheme.colorScheme.primary else Color.Gray,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            } else {
                // In read-only mode there is no blank-input check and no max label, so an
                // unverified amount always shows the error text.
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (!isVerified) stringResource(Res.string.amount_invalid, symbol)
                        else stringResource(Res.string.available_balance, balance, symbol),
                        color = if (!isVerified) MaterialTheme.colorScheme.error else Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = if (!isVerified) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            Spacer(modifier = Modifier.height(32.dp))

            if (!isReadOnly) {
                // The field edits errorText. Pressing Done clears focus through validationState,
                // hides the keyboard if owner exists, then calls onAction with Unit.
                InputField(
                    value = errorText.value,
                    onValueChange = { errorText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.field_label)) },
                    trailingIcon = {
                        IconButton(onClick = {
                            validationState.clearFocus()
                            owner?.hide()
                            onAction(Unit)
                        }) {
                            Icon(Icons.Default.Done, contentDescription = null)
                        }
                    },
                    isError = !isError && errorText.value.length > 0
                )
                // This uses the same condition as the field's isError flag. With isError false and
                // text "abc", the field is red and this message shows. With isError true, or with
                // empty text, neither appears.
                if (!isError && errorText.value.length > 0) {
                    // align(Alignment.Start) overrides the column's centring for this child only,
                    // lining the message up with the field's left edge.
                    Text(
                        text = stringResource(Res.string.field_error, name),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 4.dp),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                }
            }
            // The fixed 260dp blank space at the end adds to the column's height, and so to how
            // far an enclosing scroll can move.
            Spacer(modifier = Modifier.height(260.dp))
        }
    }
}
