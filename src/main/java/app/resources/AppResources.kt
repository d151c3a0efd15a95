/*
 * Groups the Android string and drawable handles used by several shared views. Each wraps a
 * generated R id in StringResource or ResourceIdParcel, and each handle is built once, on the
 * object's first use. Several fields wrap the same id, so they always resolve to the same text or
 * image. Changing what one of them shows therefore means pointing it at a different R id, not
 * editing the shared resource.
 */
package app.resources

import com.ixvinia.app.R
import resource.ResourceIdParcel
import resource.StringResource

/** The resources of the call messages' shared views (app/call/messages/CallViewContent.kt). */
object AppResources {
    /** The service mode modal's title and note. */
    @JvmField val modalTitle = StringResource(R.string.service_mode_label)
    /**
     * The note wraps service_mode_description and is shown with the title above.
     */
    @JvmField val modalNote = StringResource(R.string.service_mode_description)

    /** The database error view's text. */
    @JvmField val databaseErrorText = StringResource(R.string.database_error_text)

    /** The button over a link: its label and icon. */
    @JvmField val overlayButtonText = StringResource(R.string.copy_link_label)
    /**
     * This is a drawable handle, not a string. ResourceIdParcel carries the drawable's R id.
     */
    @JvmField val overlayButtonIcon = ResourceIdParcel(R.drawable.copy_icon)

    /** The info text under a link. */
    @JvmField val infoParagraph = StringResource(R.string.info_message)
    /**
     * info_message and info_text are two separate resources that make up the info text.
     */
    @JvmField val infoParagraphExtra = StringResource(R.string.info_text)

    /** The titles of the two text sections under it. */
    @JvmField val primarySectionTitle = StringResource(R.string.info_first_label)
    /**
     * The two section titles wrap info_first_label and info_second_label, in that order.
     */
    @JvmField val secondarySectionTitle = StringResource(R.string.info_second_label)

    /** The settings blocks' texts and icons (app/chat/ui/SettingsComposables.kt). */
    @JvmField val inputHint = StringResource(R.string.dialog_hint)
    @JvmField val primaryActionIcon = ResourceIdParcel(R.drawable.primary_action_icon)
    @JvmField val primaryActionLabel = StringResource(R.string.primary_action_label)
    @JvmField val secondaryActionIcon = ResourceIdParcel(R.drawable.secondary_action_icon)
    @JvmField val secondaryActionLabel = StringResource(R.string.secondary_action_label)
    /**
     * actionsNote, actionsDetail and optionCaption all wrap detail_label, so editing that one
     * string changes all three.
     */
    @JvmField val actionsNote = StringResource(R.string.detail_label)
    @JvmField val actionsDetail = StringResource(R.string.detail_label)
    @JvmField val optionIcon = ResourceIdParcel(R.drawable.context_option_icon)
    @JvmField val optionLabel = StringResource(R.string.context_option_label)
    @JvmField val optionCaption = StringResource(R.string.detail_label)
    @JvmField val emptyStateIcon = ResourceIdParcel(R.drawable.empty_icon)
    /**
     * itemLabel and countLabel both wrap item_label.
     */
    @JvmField val itemLabel = StringResource(R.string.item_label)
    @JvmField val linkIcon = ResourceIdParcel(R.drawable.link_icon)
    /**
     * linkLabel wraps the same copy_link_label as overlayButtonText above.
     */
    @JvmField val linkLabel = StringResource(R.string.copy_link_label)
    @JvmField val choiceTitle = StringResource(R.string.default_label)
    /**
     * choiceTitle and optionOneLabel both wrap default_label. Options two and three use
     * enabled_label and disabled_label.
     */
    @JvmField val optionOneLabel = StringResource(R.string.default_label)
    @JvmField val optionTwoLabel = StringResource(R.string.enabled_label)
    @JvmField val optionThreeLabel = StringResource(R.string.disabled_label)
    @JvmField val countLabel = StringResource(R.string.item_label)

    /** app.ui.compose.ComposeContent's selection mark and avatars. */
    @JvmField val selectionMark = ResourceIdParcel(R.drawable.check_icon)
    /**
     * All five avatars wrap avatar_placeholder, so bot, user, self, channel and group draw the
     * same image.
     */
    @JvmField val botAvatar = ResourceIdParcel(R.drawable.avatar_placeholder)
    @JvmField val userAvatar = ResourceIdParcel(R.drawable.avatar_placeholder)
    @JvmField val selfAvatar = ResourceIdParcel(R.drawable.avatar_placeholder)
    @JvmField val channelAvatar = ResourceIdParcel(R.drawable.avatar_placeholder)
    @JvmField val groupAvatar = ResourceIdParcel(R.drawable.avatar_placeholder)

    /** app.ui.compose.ComposeContent's labels of a lookup's progress (state.ProgressState). */
    @JvmField val stateIdleText = StringResource(R.string.empty_list_text)
    /**
     * There is one label per progress state: idle, running, error, and a lookup that returned many
     * results or exactly one.
     */
    @JvmField val stateRunningText = StringResource(R.string.progress_dialog_title)
    @JvmField val stateErrorText = StringResource(R.string.generic_error)
    @JvmField val stateManyResultsText = StringResource(R.string.multiple_items_title)
    @JvmField val stateOneResultText = StringResource(R.string.action_done_message)

    // The settings panel's rows (app/chat/ui2/SettingsContent.kt): account, options, session.
    @JvmField val accountIcon = ResourceIdParcel(R.drawable.settings_group_icon)
    /**
     * These are the account row's two labels, one for each account state named by the fields.
     */
    @JvmField val accountPresentLabel = StringResource(R.string.account_dialog_title)
    @JvmField val accountMissingLabel = StringResource(R.string.account_dialog_button)
    /**
     * optionsIcon reuses context_option_icon like optionIcon, and sessionIcon reuses link_icon
     * like linkIcon.
     */
    @JvmField val optionsIcon = ResourceIdParcel(R.drawable.context_option_icon)
    @JvmField val optionsLabel = StringResource(R.string.options_title)
    @JvmField val sessionIcon = ResourceIdParcel(R.drawable.link_icon)
    /**
     * The session row's two labels wrap own_status_remote and source_remote.
     */
    @JvmField val sessionActiveLabel = StringResource(R.string.own_status_remote)
    @JvmField val sessionInactiveLabel = StringResource(R.string.source_remote)
}
