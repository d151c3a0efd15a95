/*
 * Renders the closed face of an exposed dropdown: a row with the selected item's label, an
 * optional suffix and an arrow. It then attaches SettingsDropdownMenu with SettingsContent inside.
 * The current selection is read from value and the open flag from expanded. The same states, along
 * with the items, suffix, font size and onValueChange, are passed on to SettingsContent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import A0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.chat.ui2.SettingsContent
import app.constants2.ConstantRegistry
import app.desktop.SettingsDropdownMenu
import app.player.ResourceResolver
import org.jetbrains.compose.resources.painterResource
import dev.icerock.moko.resources.compose.painterResource

/** Content of a dropdown box: the selected label with an arrow icon, followed by the menu itself. */
@Composable
internal fun ExposedDropdownMenuBoxScope.DropdownMenuContent(
    menuWidth: Dp,
    expanded: MutableState<Boolean>,
    items: List<Pair<Any?, String?>>,
    suffix: String?,
    maxTextWidth: Dp,
    textColor: Color,
    fontSize: TextUnit,
    value: State<Any?>,
    onValueChange: (Any?) -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Looks up the item whose first equals the current value. No match, or a null label,
        // yields an empty string, so only the suffix shows.
        val displayName = items.find { it.first == value.value }?.second ?: ""
        // A non-null suffix is added after a space, so "Large" and "px" give "Large px". The text
        // is cut with an ellipsis at maxTextWidth.
        Text(
            text = displayName + (suffix?.let { " $it" } ?: ""),
            modifier = Modifier.widthIn(max = maxTextWidth),
            color = textColor,
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.size(12.dp))
        // Reading expanded.value here makes the arrow switch between icon13 and icon12 whenever
        // the menu opens or closes.
        Icon(
            painter = painterResource(if (expanded.value) ConstantRegistry.icon13 else ConstantRegistry.icon12),
            contentDescription = ResourceResolver.resolve(ConstantRegistry.dropdownIconDescription),
            tint = MaterialTheme.colorScheme.i()
        )
    }
    // The menu is at least menuWidth wide but may grow wider.
    SettingsDropdownMenu(
        expanded = expanded,
        modifier = Modifier.widthIn(min = menuWidth)
    ) {
        SettingsContent(items, value, onValueChange, expanded, suffix, fontSize)
    }
}
