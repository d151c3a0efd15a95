/*
 * Writes into hasHeader according to navController. Mode 0 maps a Boolean to PrimaryVariant or
 * SecondaryVariant, and the other modes set a flag to true without reading the value.
 */
package app.chat.ui

import app.section.ColorCodec as SettingsScreenKt

class StateSetterLambda(
    private val hasHeader: F0.i0_2,
    private val navController: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (navController) {
            0 -> {
                // Mode 0 needs a non-null Boolean; any other value makes this cast throw.
                val mappedValue = if (value as Boolean) {
                    PrimaryVariant()
                } else {
                    SecondaryVariant()
                }
                hasHeader.value = mappedValue
            }
            1 -> {
                SettingsScreenKt.setPrimaryFlag(hasHeader, true)
            }
            else -> {
                SettingsScreenKt.setSecondaryFlag(hasHeader, true)
            }
        }
    }
}
