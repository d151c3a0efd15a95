/*
 * Bundles the arguments for a settings dropdown and, when invoked as a composable inside a
 * RowScope, passes each of them unchanged to SettingsDropdown. Items, value and textColor go by
 * position and the rest by name. It keeps no state beyond these constructor values.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dropdown.SettingsDropdown

/** Trailing content of a settings action item: a dropdown for choosing one of [items]. */
private class SettingsActionItemContent(
    private val items: List<Pair<Any?, String?>>,
    private val value: State<Any?>,
    private val textColor: Color,
    private val suffix: String?,
    private val state: State<*>,
    private val minWidth: Dp,
    private val maxWidth: Dp,
    private val onValueChange: (Any?) -> Unit
) {

    @Composable
    operator fun RowScope.invoke() {
        SettingsDropdown(
            items, value, textColor,
            suffix = suffix,
            state = state,
            minWidth = minWidth,
            maxWidth = maxWidth,
            onValueChange = onValueChange
        )
    }
}
