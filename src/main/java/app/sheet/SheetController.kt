package app.sheet

import androidx.compose.runtime.Composable

/** A sheet's content as ComposeContent's kind 0 draws it (through app.flow.ComposeUtils.content). */
class SheetController(val content: @Composable () -> Unit)
