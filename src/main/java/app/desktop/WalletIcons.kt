package app.desktop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the wallet's actions, under the holder names that the send screen calls them by.

/** The icon of the wallet's send action. */
fun SettingsScreen.Companion.sendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send

/** The icon of the wallet's receive action. */
fun ContentRenderer.receiveIcon(): ImageVector = Icons.AutoMirrored.Filled.CallReceived

/** The icon of an amount that went out (the wallet's history row of a sent transaction). */
val negativeAmountIcon: ImageVector get() = Icons.AutoMirrored.Filled.CallMade
