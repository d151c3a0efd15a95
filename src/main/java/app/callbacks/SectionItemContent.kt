/*
 * Draws one section row: a checked or unchecked icon, a label, and a toggle pushed to the end of
 * the row. The selected flag picks both the icon and its tint. The toggle's state and whether it
 * can be used come from enabled and toggleEnabled, which are separate from selected. showIcon only
 * changes the gap after the icon; the icon itself is always drawn.
 */
package app.callbacks

import A0.*
import app.constants2.ConstantRegistry
import app.theme.AppPalette
import app.theme.sectionTextColor
import app.ui.common.ItemSpacer
import app.ui.controls.SectionToggle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import dev.icerock.moko.resources.compose.painterResource
import app.resources.stringResource

class SectionItemContent(
    private val selected: Boolean,
    private val showIcon: Boolean,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val toggleEnabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Compose reloads the painter when selected changes, because the resource argument
            // changes with it.
            val icon = painterResource(
                if (selected) {
                    ConstantRegistry.checkedIcon
                } else {
                    ConstantRegistry.uncheckedIcon
                }
            )
            // The same label string serves as the icon's content description and as the visible
            // text.
            val resolve = stringResource(ConstantRegistry.sectionLabel)
            Icon(
                icon,
                resolve,
                tint = if (selected) {
                    // The selected tint is the palette's accent orange; otherwise the theme's
                    // color scheme supplies the tint.
                    androidx.compose.ui.graphics.Color(AppPalette.accentOrange.toULong())
                } else {
                    MaterialTheme.colorScheme.i()
                }
            )
            // Uses a 4 dp horizontal padding spacer when showIcon is true, and ItemSpacer(false)
            // when it is false.
            if (showIcon) {
                Spacer(Modifier.padding(horizontal = 4.dp))
            }
            else {
                ItemSpacer(false)
            }
            Text(
                stringResource(ConstantRegistry.sectionLabel),
                Modifier.padding(end = 24.dp),
                sectionTextColor,
            )
            // weight(1f) makes this spacer take all the leftover width of the row, so the toggle
            // sits at the right edge.
            Spacer(c_2.c(Modifier, 1f).weight(1f))
            // onToggle gets the new checked value; the row does not store it itself.
            SectionToggle(
                checked = enabled,
                onCheckedChange = onToggle,
                enabled = toggleEnabled,
            )
        }
    }
}
