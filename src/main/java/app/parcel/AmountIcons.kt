package app.parcel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of an amount that came in (the wallet's history row of a received transaction). */
val positiveAmountIcon: ImageVector get() = Icons.AutoMirrored.Filled.CallReceived
