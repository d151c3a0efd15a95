/*
 * Pairs LocalizedText labels with drawable handles for a message's action sheet. It also holds the
 * titles and notices of the address, overview, history and send screens. All fields are plain
 * values created on the object's first use.
 */
package app.resources

import resource.ResourceIdParcel
import text.LocalizedText

/**
 * The texts and icons of the screens that app.chat.ui.AppRestarter draws: a message's action sheet,
 * the address sheet, the overview pager, the asset history and the send-amount screen.
 */
object StringsLoader {
    @JvmField val settingsTitle = LocalizedText("address_settings_title", "Your address")
    @JvmField val profileSectionTitle = LocalizedText("address_profile_section", "Address")
    @JvmField val advancedSectionTitle = LocalizedText("address_advanced_section", "Advanced")
    @JvmField val resetLabel = LocalizedText("address_reset", "Reset")
    /**
     * This notice's default text ties sharing the profile through the address to saving the
     * pending changes.
     */
    @JvmField val pendingChangesNotice = LocalizedText("address_pending_changes", "Save the changes to share your profile through the address.")
    @JvmField val overviewTitle = LocalizedText("overview_title", "Overview")
    @JvmField val historyTitle = LocalizedText("asset_history_title", "History")
    @JvmField val historyEmptyText = LocalizedText("asset_history_empty", "No transactions yet")
    @JvmField val sendTitle = LocalizedText("send_amount_title", "Send")
    /**
     * The pattern is just %s, so the shown text is the asset name passed in, unchanged.
     */
    @JvmField val assetLabelFormat = LocalizedText("send_amount_asset", "%s")
    /**
     * These action labels line up one-to-one with the icons below: reply, copy, copy all, save,
     * forward, edit, info and delete.
     */
    @JvmField val replyLabel = LocalizedText("reply", "Reply")
    @JvmField val copyLabel = LocalizedText("copy", "Copy")
    @JvmField val copyAllLabel = LocalizedText("copy_all", "Copy all")
    /**
     * Save reuses app.flow.Strings.save instead of its own key, so its text follows that field.
     */
    @JvmField val saveLabel = app.flow.Strings.save
    @JvmField val forwardLabel = LocalizedText("forward", "Forward")
    @JvmField val editLabel = LocalizedText("edit", "Edit")
    @JvmField val infoLabel = LocalizedText("info", "Info")
    @JvmField val deleteLabel = LocalizedText("delete", "Delete")
    /**
     * Each icon wraps a drawable R id through ResourceIdParcel.
     */
    @JvmField val replyIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.message_icon)
    @JvmField val copyIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.copy_icon)
    @JvmField val copyAllIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.list_icon)
    @JvmField val saveIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.save_icon)
    /**
     * forwardIcon wraps link_icon, the same drawable that other holders use for links.
     */
    @JvmField val forwardIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.link_icon)
    @JvmField val editIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.text_action_icon)
    @JvmField val infoIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.info_icon)
    @JvmField val deleteIcon = ResourceIdParcel(com.ixvinia.app.R.drawable.removed_icon)
}
