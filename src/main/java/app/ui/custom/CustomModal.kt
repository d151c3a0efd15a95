package app.ui.custom

import androidx.compose.runtime.Composable
import app.ui.StateCache

/** A custom modal (ModalContentAdapter kind 1): its Close button closes it; [onAction] is the caller's and unused here. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CustomModal(scope: StateCache, onAction: Function1<*, *>, close: () -> Unit) = modal.ChatModalBody(null, close)
