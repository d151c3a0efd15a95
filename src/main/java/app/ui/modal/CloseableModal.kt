package app.ui.modal

import androidx.compose.runtime.Composable
import app.model.AppSettings

/** A closeable modal (ModalContentAdapter kind 0): its Close button closes it; [onAction] is the caller's and unused here. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CloseableModal(settings: AppSettings, onAction: Function1<*, *>, close: () -> Unit) = modal.ChatModalBody(null, close)
