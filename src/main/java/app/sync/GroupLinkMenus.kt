package app.sync

import androidx.compose.runtime.Composable

/** The group link's composables (GroupLinkComposables.kt's) under the names that callers reach as GroupLinkComposables.x. */
object GroupLinkComposables {
    /** The group link's menu (app.chat.ui.ComposeLambda22 kind 2): [onShare] and [onDelete], while [enabled]. */
    @JvmStatic
    @Composable
    fun groupLinkMenu(onShare: () -> Unit, onDelete: () -> Unit, enabled: Boolean) = ShortLinkBanner(onShare, onDelete, enabled)

    /** The group link's screen (GroupLinkDialog) of group [chatId] of [rhId]; [close] takes it away. */
    @JvmStatic
    @Composable
    fun linkSection(settings: app.model.AppSettings, rhId: Long?, chatId: String, close: () -> Unit) = GroupLinkDialog(app.model.AppSettings, rhId, chatId, close)

    /** [linkSection], as app.chat.ui.ModalContentLambda kind 1 names it. */
    @JvmStatic
    @Composable
    fun render(settings: app.model.AppSettings, rhId: Long?, chatId: String, close: () -> Unit) = linkSection(settings, rhId, chatId, close)
}
