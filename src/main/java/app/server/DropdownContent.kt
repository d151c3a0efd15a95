/*
 * Renders the anchor of an exposed dropdown menu: the selected value with its unit, then an arrow
 * showing whether the menu is open, followed by the options menu tied to the same expanded state.
 * The plain variant prints the stored value as it is. The scaled variant treats the value as a
 * number and divides it by one million before formatting. It passes the same formatter to its
 * option items. Both variants hand expandedItem and selectedOption to the option-item composables,
 * so the anchor and the menu read the same state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.server

import A0.*
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.AppIcon
import app.forms.IconFactory
import app.menu.OptionsMenu
import app.options.OptionItems
import app.units.ScaledOptionItems
import java.text.DecimalFormat

@Composable
private fun ExposedDropdownMenuBoxScope.DropdownContent(
    expandedItem: MutableState<Boolean>,
    selectedOption: MutableState<Any?>,
    unit: String,
    options: List<Any>
) {
    // The fixed 140dp width, together with maxLines = 1 and ellipsis, keeps a long value from
    // widening the anchor.
    Row(modifier = Modifier.width(140.dp), verticalAlignment = Alignment.CenterVertically) {
        // Display the current value with its unit, followed by a small spacer and the arrow icon.
        Text(
            text = "${selectedOption.value} $unit",
            color = MaterialTheme.colorScheme.i(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The arrow points down (expandMore) while the menu is closed and up (expandLess) while it
        // is open, and it recomposes whenever expandedItem changes.
        Icon(
            painter = IconFactory.painterFor(if (!expandedItem.value) AppIcon.expandMore else AppIcon.expandLess),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            tint = MaterialTheme.colorScheme.i()
        )
    }
    OptionsMenu(expandedItem) {
        // The items receive the same selection and expanded states as the anchor, plus the unit,
        // so their entries can be labelled the same way.
        OptionItems(options, selectedOption, expandedItem, unit)
    }
}

@Composable
private fun ExposedDropdownMenuBoxScope.ScaledDropdownContent(
    expandedItem: MutableState<Boolean>,
    selectedOption: MutableState<Any?>,
    unit: String,
    options: List<Any>
) {
        // "#.###" keeps at most three decimals and drops trailing zeros, so 2,500,000 is shown as
        // "2.5" and 1,234,567 is shown as "1.235".
        val format = DecimalFormat("#.###")
        // The cast to Number throws if the selection is null or not numeric, so this variant needs
        // a numeric selection before it composes.
        Row(modifier = Modifier.width(140.dp), verticalAlignment = Alignment.CenterVertically) {
            // The stored value is shown divided by one million.
            Text(
                text = "${format.format((selectedOption.value as Number).toDouble() / 1_000_000.0)} $unit",
                color = MaterialTheme.colorScheme.i(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(4.dp))
            Icon(
                painter = IconFactory.painterFor(if (!expandedItem.value) AppIcon.expandMore else AppIcon.expandLess),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = MaterialTheme.colorScheme.i()
            )
        }
        OptionsMenu(expandedItem) {
            // Passing this formatter lets each menu entry be formatted exactly like the anchor
            // text.
            ScaledOptionItems(selectedOption, options, expandedItem, format, unit)
        }
    }
