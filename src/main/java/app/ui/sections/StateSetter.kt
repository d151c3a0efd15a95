/*
 * Writes a value into one MutableState, with kind choosing how the incoming argument is converted
 * first. Most kinds store the argument, as is or slightly changed, and return Unit; kinds 9 and 15
 * instead read the state and return a result without writing.
 */
package app.ui.sections

import androidx.compose.runtime.MutableState
import app.assets.Kind
import app.player.FileUtils
import app.model.ChatStatus
import app.model.GroupOption
import app.model.ModeOption

    class StateSetter(
        val state: MutableState<Any?>,
        val kind: Int,
    ) : Function1<Any?, Any?> {
        override fun invoke(p: Any?): Any? {
            when (kind) {
                0 -> {
                    val flag = p as Boolean
                    // Keeps primary, secondary and text from the current FormState and replaces
                    // only the third field with the argument.
                    state.value = FormState(
                        (state.value as FormState).primary,
                        (state.value as FormState).secondary,
                        flag,
                        (state.value as FormState).text
                    )
                }

                1 -> {
                    val bit = p as Bitmap2
                    // The bitmap is converted to bytes and passed through limitSize with 12500L
                    // before it is stored.
                    state.value =
                        FileUtils.limitSize(FileUtils.toBytes(bit), 12500L)
                }

                2, 3 -> {
                    p as Boolean
                    // Kinds 2 and 3 flip the stored Boolean and ignore the argument's value,
                    // although the argument must still be a Boolean.
                    state.value = !(state.value as Boolean)
                }
                4, 7, 12, 13 -> {
                    val flag = p as Boolean
                    state.value = flag
                }

                5 -> {
                    val flag = p as ModeOption
                    state.value = flag
                }

                6 -> {
                    val v = p as GroupOption
                    state.value = v
                }

                8 -> {
                    val flag = p as Boolean
                    state.value = (state.value as ChatStatus).copy(typing = flag)
                }


                9 -> {
                    val asset = p as AssetBalance
                    // A comma decimal is normalized first, so "1,5" becomes 1.5, and any text that
                    // still fails to parse counts as 0.0. The state supplies the third argument of
                    // Formatter.convert, and the result is formatted to two decimals.
                    val numericInput = asset.amount.replace(",", ".").trim()
                    val format = numericInput.toDoubleOrNull() ?: 0.0
                    return String.format(
                        "%.2f",
                        Formatter.convert(
                            asset.symbol,
                            format,
                            state.value as String
                        )
                    )
                }

                10, 16, 17 -> {
                    val text = p as String
                    state.value = text
                }

                11 -> {
                    val text = p as Kind
                    state.value = text
                }

                14 -> {
                    val text = p as String
                    state.value = text.lowercase()
                }

                15 -> {
                    val pwd = p as String
                    // A null state never equals a String, so this check returns false.
                    return pwd == (state.value as String?)
                }

                else -> {
                    // Every kind not listed above, including negatives, stores the trimmed string.
                    val text = p as String
                    state.value = text.trim()
                }
            }
            return Unit
        }
    }
