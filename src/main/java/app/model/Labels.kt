package app.model

import app.constants2.ConstantRegistry
import resource.ResourceIdParcel
import text.LocalizedText

/** A label that the user puts on chats: its [name], which is its [id] in a chat's labels (Album.labels), and an optional [emoji]. */
class Label(val name: String, val emoji: String? = null) {
    val id: String get() = name
}

/**
 * The labels of the chat of [info] (ContentLambda kind 1's rows toggle them through
 * app.pickers.ToggleLabelAction), kept by the core.
 */
class LabelStore(private val info: ChatInfo) {
    /** Puts [label] on the chat when [on], else takes it off, in the core; then reads the chats of [rhId] again so that the list shows it. False when the core refused. */
    suspend fun setLabel(rhId: Long?, label: Label, on: Boolean): Boolean {
        if (ApiClient.apiSetChatLabel(rhId, info, label.name, on) == null) return false
        AccountRepository.refreshState(rhId)
        return true
    }
}

/**
 * Where a profile's session with a linked desktop stands (ContentLambda kind 0's row): [title] names
 * the row's action, which differs on a linked desktop's profile, and [icon] its picture.
 */
enum class Folder(private val local: LocalizedText, private val remote: LocalizedText, private val picture: ResourceIdParcel) {
    Closed(LocalizedText("link_desktop", "Link a desktop"), LocalizedText("connect_desktop", "Connect to desktop"), ConstantRegistry.linkIcon),
    Open(LocalizedText("desktop_linked", "Desktop linked"), LocalizedText("disconnect_desktop", "Disconnect desktop"), ConstantRegistry.checkIcon);

    /** The row's text: the linked desktop's own when [remote]. */
    fun title(remote: Boolean): LocalizedText = if (remote) this.remote else local

    /** The row's icon. */
    fun icon(): ResourceIdParcel = picture
}
