/*
 * Handles a new value in one of three modes chosen by kind: text input, an image picked by URI, or
 * a hex colour entry. Each mode writes the shared input, flag and colour states in its own way and
 * reports the result through onChange.
 */
package app.callbacks

import B1.*
import G1.*
import androidx.compose.runtime.MutableState
import java.net.URI
import sections.StateUpdates
import app.theme.ActiveTheme
import app.theme.ScreenStateMapper
import app.theme.ThemeModeOverride
import app.ui.ImageSpec
import ui.ScaleMode
import ui.ScopeLauncher
import Y0.a

class InputChangeHandler(
    val inputState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val onChange: (Any?) -> Any?,
    val colorState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * This constructor always selects the colour mode, kind 2.
     */
    constructor(
        onChange: (Any?) -> Any?,
        inputState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        colorState: MutableState<Any?>,
    ) : this(inputState, flagState, onChange, colorState, 2)

    override fun invoke(newValue: Any?) {
        when (kind) {
            // Text mode stores the value, copies its text into the flag state, and keeps
            // onChange's result in the colour state, so onChange must return a Boolean here.
            0 -> {
                val newInput = newValue as G1.x_2
                inputState.value = newInput
                val text = newInput.a
                flagState.value = text.T
                colorState.value = onChange(text.T) as Boolean
            }

            1 -> {
                val uri = newValue as URI
                val key = ScopeLauncher.storeFile(uri)
                // When storeFile returns null, nothing changes.
                if (key != null) {
                    val existing = inputState.value
                    // The previous image's filename comes from the theme's wallpaper when the
                    // input state is empty, otherwise from the override's appColors; it is null
                    // unless that value is an ImageSpec.
                    val existingKey: String? =
                        if (existing == null) {
                            val existingValue = (colorState.value as ActiveTheme).wallpaper.getOpacity()
                            (existingValue as? ImageSpec)?.filename
                        } else {
                            val existingValue = (flagState.value as ThemeModeOverride).appColors
                            (existingValue as? ImageSpec)?.filename
                        }
                    // The old file is removed before the new ImageSpec, at scale 1 and FILL, is
                    // passed to onChange.
                    ScopeLauncher.removeFile(existingKey)
                    onChange(ImageSpec(key, 1f, ScaleMode.FILL))
                }
            }

            else -> {
                val newInput = newValue as G1.x_2
                val hex = U8.o_2.c1(newInput.a.T, '#', ' ')
                // Lengths other than 6 or 8 only update the text, leaving colour and flag
                // unchanged.
                if (hex.length != 6 && hex.length != 8) {
                    inputState.value = newInput
                    return
                }
                // Six-digit input gets a fully opaque alpha prefix.
                val full = if (hex.length == 6) "ff$hex" else hex
                StateUpdates.setColor(colorState, ScreenStateMapper.parseColor(full))
                val color = (colorState.value as Y0.r_2).a
                onChange(Y0.r_2(color))
                // The text is replaced with the formatted parsed colour, and the flag is flipped
                // on every accepted entry.
                inputState.value = G1.x_2.b(newInput, U8.v_2.k0(ScreenStateMapper.formatColor((colorState.value as Y0.r_2).a)), 0L, 6)
                flagState.value = !(flagState.value as Boolean)
            }
        }
    }
}
