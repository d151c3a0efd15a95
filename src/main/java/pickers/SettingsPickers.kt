/*
 * Draws two settings widgets through drawWith on the caller's composer. One is a dropdown whose
 * button shows the selected option's label and whose menu hands the picked value to onSelect. The
 * other is a translucent black overlay that covers a box and takes taps while its flag is true.
 */
package pickers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import composables.drawWith

/** A dropdown setting titled [title]: the current value of [selected] among [options] (value, label pairs); a pick goes to [onSelect]. */
fun DropdownSetting(
    title: String, options: List<*>, selected: MutableState<Any?>, textColor: Long, modifier: Modifier?, icon: Painter?, iconColor: Long,
    label: String?, width: Float, offset: Float, onSelect: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = drawWith(composer) {
    // Whether the menu is open, remembered across recompositions. The button sets it, and both
    // dismissing and picking clear it.
    val open = remember { mutableStateOf(false) }
    // Every option must be a Pair of value and label, or this cast throws.
    val pairs = options.map { it as Pair<*, *> }
    Box {
        TextButton({ open.value = true }) {
            if (icon != null) Icon(icon, null)
            // The label is found by matching values. With no match, the title is followed by an
            // empty label, e.g. "Theme: ".
            Text(title + ": " + (pairs.firstOrNull { it.first == selected.value }?.second ?: ""))
        }
        DropdownMenu(open.value, { open.value = false }) {
            for (pair in pairs) DropdownMenuItem({ Text(pair.second.toString()) }, { open.value = false; onSelect(pair.first) })
        }
    }
}

/** A dimming overlay over the box while [visible] is true; a tap runs [onClick] when [enabled]. */
fun ToggleOverlay(scope: BoxScope, visible: MutableState<Any?>, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        // Only a Boolean true shows the overlay; null or any other value hides it.
        if (visible.value == true) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).clickable(enabled) { onClick() })
        }
    }
