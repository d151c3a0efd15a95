package app.compose

import androidx.compose.ui.Modifier

/** The modifier that a dialog's content is laid out with (app.chat.ui.DialogContent hands it on). */
class ComposeModifier(@JvmField val modifier: Modifier = Modifier)
