package app.chat.ui

import androidx.compose.runtime.Composer

/**
 * The watch-only sheet's header, built with its [dismissible] flag. SheetLaunchCoroutine opens the
 * sheet without a header (its DialogHost.show mask drops it), so it draws nothing.
 */
class ConfirmContent(private val dismissible: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
