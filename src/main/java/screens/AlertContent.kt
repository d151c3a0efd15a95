package screens

import androidx.compose.runtime.Composable
import common.AlertManager

/** Draws the alert on top of the primary dialog stack (AlertManager.instance), if one is showing. */
@Composable
fun AlertContent() = AlertManager.instance.DialogContent()
