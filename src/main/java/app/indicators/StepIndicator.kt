/*
 * Draws a centred row of circular dots spaced 8 dp apart, one per step. Each dot's size and colour
 * depend only on whether its index equals the current step.
 */
package app.indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box

/**
 * Shows where a flow of [count] steps stands: one dot per step, the [current] one (0-based) in the
 * primary colour and larger, the others dimmed.
 */
@Composable
fun StepIndicator(count: Int, current: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            val colors = MaterialTheme.colorScheme
            // A count of 0 or below draws an empty row.
            for (index in 0 until count) {
                // A current outside 0 until count leaves every dot dimmed; for example, count 3
                // and current 3 gives three 8 dp dots.
                val active = index == current
                Box(
                    Modifier
                        .size(if (active) 10.dp else 8.dp)
                        .background(if (active) colors.primary else colors.onBackground.copy(alpha = 0.2f), CircleShape)
                )
            }
        }
    }
}
