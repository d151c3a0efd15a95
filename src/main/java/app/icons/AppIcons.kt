/*
 * Maps a transfer's direction to an auto-mirrored Material arrow icon.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of a transfer's direction. */
object AppIcons {
    /**
     * This is a getter, so each read asks Icons again; auto-mirrored icons flip in right-to-left
     * layouts.
     */
    val Outgoing: ImageVector get() = Icons.AutoMirrored.Filled.CallMade
    val Incoming: ImageVector get() = Icons.AutoMirrored.Filled.CallReceived
}
