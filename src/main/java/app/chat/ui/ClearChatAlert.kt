package app.chat.ui

import app.model.Album
import app.ui.DialogController
import text.LocalizedText
import text.localized

/** Texts of the clear chat alert. */
object ClearChatTexts {
    @JvmField val question = LocalizedText("clear_chat_question", "Clear chat?")
    @JvmField val warning = LocalizedText("clear_chat_warning", "All messages will be deleted - this cannot be undone! The messages will be deleted ONLY for you.")
    @JvmField val clear = LocalizedText("clear_verb", "Clear")
}

/**
 * Asks whether to clear the chat [album]; Clear runs LaunchTask's kind 1 (AlbumSyncCoroutine: the
 * core clears it, then [close] runs).
 */
fun showClearChatAlert(album: Album, close: () -> Any?) =
    DialogController.main.showConfirmation(
        title = localized(ClearChatTexts.question),
        subtitle = localized(ClearChatTexts.warning),
        confirmText = localized(ClearChatTexts.clear),
        onAction = { LaunchTask(album, close, 1).invoke() },
    )
