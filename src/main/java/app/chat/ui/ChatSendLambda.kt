package app.chat.ui

import androidx.compose.runtime.Composer

/**
 * The send sheet's header, built with the sheet's [enabled] flag. The send sheet opens without a
 * header (ConfirmSheetAction's DialogHost.show mask drops it), so it draws nothing.
 */
class ChatSendLambda(private val enabled: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
