package app.modal

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** What a modal sheet lays over the top and the bottom of its content. */
class ModalContext(val topOffset: Dp, val bottomOffset: Dp)

/** The modal the content is shown in; null outside modals. */
val LocalModalContext = staticCompositionLocalOf<ModalContext?> { null }
