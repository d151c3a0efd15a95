/*
 * Bundles the colors, icon and title that BubbleContent draws its header with.
 */
package app.bubble

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class BubbleStyle(
    val statusColor: Color,
    val bgColor: Color,
    val icon: ImageVector,
    val titleText: String
)
