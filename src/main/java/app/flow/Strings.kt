package app.flow

import text.LocalizedText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.focus.focusRequester

/** Texts of the root screen and of the first-start screens. */
object Strings {
    @JvmField val sectionItemText = app.constants2.ConstantRegistry.sectionItemText
    @JvmField val selectChat = LocalizedText("select_chat", "Select a chat")
    @JvmField val noChats = LocalizedText("no_chats", "You have no chats")
    @JvmField val upgradingDatabase = LocalizedText("upgrading_database", "Upgrading the database…")
    @JvmField val waitingForProfile = LocalizedText("waiting_for_profile", "Waiting for your profile…")
    @JvmField val loading = LocalizedText("loading", "Loading…")
    @JvmField val startFailed = LocalizedText("start_failed", "The chat could not start")
    @JvmField val restart = LocalizedText("restart", "Restart")
    @JvmField val serviceStopped = LocalizedText("service_stopped", "The background service was stopped; new messages may arrive late.")
    @JvmField val ok = LocalizedText("ok", "OK")
    // The texts of the servers' statistics page (app/chat/ui/ComposeContent.kt's statsPage).
    @JvmField val pickerTitle = LocalizedText("stats_user_picker", "Statistics of")
    @JvmField val firstListTitle = LocalizedText("stats_connected_servers", "Connected servers")
    @JvmField val secondListTitle = LocalizedText("stats_previously_connected", "Previously connected servers")
    @JvmField val thirdListTitle = LocalizedText("stats_proxied_servers", "Proxied servers")
    @JvmField val thirdListFooter = LocalizedText("stats_proxied_footer", "Servers that your messages went through as a proxy.")
    // The texts of an item's history and of a two-field form (app/chat/ui/SectionContentLambda3.kt).
    @JvmField val listSectionTitle = LocalizedText("item_history", "History")
    @JvmField val firstItemNote = LocalizedText("item_version_current", "(current)")
    @JvmField val firstFieldLabel = LocalizedText("host_field", "Host")
    @JvmField val secondFieldLabel = LocalizedText("port_field", "Port")
    @JvmField val fieldsFooter = LocalizedText("host_port_footer", "The host and port that connections go through.")
    @JvmField val save = LocalizedText("save", "Save")
    @JvmField val cancel = LocalizedText("cancel", "Cancel")
    // The choices of a contact request's sheet (app/chat/ui/ConversationSheetContent.kt).
    @JvmField val acceptRequest = LocalizedText("ntf_accept", "Accept")
    @JvmField val acceptIncognito = LocalizedText("accept_incognito", "Accept incognito")
    // The texts of an invitation's column (app/settings/ui2/InviteListColumnContent.kt).
    @JvmField val RemoveInvite = LocalizedText("remove_invite", "Remove invitation")
    @JvmField val SelectInvite = LocalizedText("select_invite", "Select invitation")
    @JvmField val InviteStatusEmail = LocalizedText("invite_status_email", "Sent by email.")
    @JvmField val InviteStatusNoEmail = LocalizedText("invite_status_no_email", "Sent as a link.")
    @JvmField val InviteStatusOther = LocalizedText("invite_status_other", "Not sent yet.")
    @JvmField val Invite = LocalizedText("invite", "Invitation")
    @JvmField val InviteQr = LocalizedText("invite_qr", "QR code")
    @JvmField val InviteNoLink = LocalizedText("invite_no_link", "No link.")
    @JvmField val createProfileTitle = LocalizedText("create_profile_title", "Create profile")
    @JvmField val profileName = LocalizedText("profile_name", "Display name")
    @JvmField val create = LocalizedText("create", "Create")
    @JvmField val setupIntroTitle = LocalizedText("setup_intro_title", "Set up this device")
    @JvmField val setupIntroText = LocalizedText("setup_intro_text", "A setup from another device is waiting to be applied.")
    @JvmField val continueLabel = LocalizedText("continue_label", "Continue")
    @JvmField val users = LocalizedText("users", "Your profiles")
    @JvmField val newChat = LocalizedText("new_chat", "New chat")
    @JvmField val close = LocalizedText("close", "Close")
    @JvmField val oneTimeLink = LocalizedText("one_time_link", "Your one-time link")
    @JvmField val createLink = LocalizedText("create_link", "Create a link")
    @JvmField val share = LocalizedText("share", "Share")
    @JvmField val connectViaLink = LocalizedText("connect_via_link", "Connect via link")
    @JvmField val pasteLink = LocalizedText("paste_link", "The link you were given")
    @JvmField val connect = LocalizedText("connect", "Connect")
    @JvmField val connecting = LocalizedText("connecting", "Connecting…")
    @JvmField val loadingChats = LocalizedText("loading_chats", "Loading chats…")
    @JvmField val incomingCall = LocalizedText("incoming_call", "Incoming call")
    @JvmField val incomingVideoCall = LocalizedText("incoming_video_call", "Incoming video call")
    @JvmField val reject = LocalizedText("reject", "Reject")
    @JvmField val callInProgress = LocalizedText("call_in_progress", "Call in progress")
    @JvmField val TransferTitle = LocalizedText("transfer_title", "Transaction")
    @JvmField val TransferPending = LocalizedText("transfer_pending", "Pending")
    @JvmField val TransferDone = LocalizedText("transfer_done", "Confirmed")

    /** The error of a `when` over a closed set of kinds that met none of them ([key]: the group it was drawing). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun unmatched(key: Int, composer: androidx.compose.runtime.Composer, flag: Boolean): Throwable = IllegalStateException("no branch for the value ($key)")

    /** Closes, in order, a node or a replace group for each of [first], [second], [third] (true: a node). */
    @JvmStatic
    fun closeGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** String concatenation: text + value (the kernels' argument messages). */
    @JvmStatic fun withValue(value: Int, text: String): String = text + value

    /** Appends value and text to the builder and returns its string. */
    @JvmStatic fun finish(builder: StringBuilder, value: String, text: String): String =
        builder.append(value).append(text).toString()

    /** The same concatenation under the name that the parcel reader calls. */
    @JvmStatic fun join(builder: StringBuilder, value: String, text: String): String = finish(builder, value, text)

    /** One step of a data class's hashCode: (hash + flag's hash) times factor. */
    @JvmStatic fun combineHash(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor

    /** Whether [text] holds nothing but white space (an empty text is not blank here). */
    @JvmStatic fun isBlankString(text: String): Boolean = text.isNotEmpty() && text.isBlank()

    /** A one-line field editing [state] (with [placeholder]), focused through [focus]; Done runs [onDone]. */
    @androidx.compose.runtime.Composable
    fun TextInput(state: androidx.compose.runtime.MutableState<String>, placeholder: String, onDone: () -> Unit, focus: androidx.compose.ui.focus.FocusRequester) =
        androidx.compose.material3.OutlinedTextField(
            state.value, { state.value = it },
            androidx.compose.ui.Modifier.fillMaxWidth().focusRequester(focus),
            placeholder = { androidx.compose.material3.Text(placeholder) }, singleLine = true,
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone() }),
        )

    /**
     * A composable body's changed flags ([changed]) after the null checks of its receiver and its
     * close action (each named for the error).
     */
    @JvmStatic fun changedFlags(changed: Number, receiver: Any?, receiverName: String, close: Any?, closeName: String): Int {
        requireNotNull(receiver) { receiverName }
        requireNotNull(close) { closeName }
        return changed.toInt()
    }

    /** [changedFlags], as the chat list's modal contents (app.chat.ui2.ModalContentFunction) name it. */
    @JvmStatic fun paramFlags(changed: Number, receiver: Any?, receiverName: String, close: Any?, closeName: String): Int =
        changedFlags(changed, receiver, receiverName, close, closeName)

    /** [changedFlags], as the group's modal contents (app.chat.ui.ModalContentLambda) name it. */
    @JvmStatic fun requireArgs(changed: Number, receiver: Any?, receiverName: String, close: Any?, closeName: String): Int =
        changedFlags(changed, receiver, receiverName, close, closeName)

    /** [changedFlags], as the chat layout's modal bodies (app.chat.layout.ModalContentRenderer) name it. */
    @JvmStatic fun computeFlags(changed: Number, receiver: Any?, receiverName: String, close: Any?, closeName: String): Int =
        changedFlags(changed, receiver, receiverName, close, closeName)

    /** Ends the open replace group and starts the next one under [key]; whether [state] changed since the last composition. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun nextGroupChanged(key: Int, composer: androidx.compose.runtime.Composer, state: Any?, unused: Boolean): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(state)
    }

    /** [nextGroupChanged], as ModalContentLambda4 names it. */
    @JvmStatic
    fun changedInNewGroup(key: Int, composer: androidx.compose.runtime.Composer, state: Any?, unused: Boolean): Boolean =
        nextGroupChanged(key, composer, state, unused)

    /** Ends the open replace group and starts the next one under [key]; whether [value] changed since the last composition. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun changedAfterGroupEnd(composer: androidx.compose.runtime.Composer, unused: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChanged(key, composer, value, unused)

    /** A `when` that matched no branch: opens and closes the group [key], then the exception to throw. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun noBranchMatched(key: Int, composer: androidx.compose.runtime.Composer, unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** [changedFlags], as the custom modal's bodies (ModalBodyLambda) name it. */
    @JvmStatic fun key(changed: Number, receiver: Any?, receiverName: String, close: Any?, closeName: String): Int =
        changedFlags(changed, receiver, receiverName, close, closeName)

    /** Ends three groups in turn (actions.ComposerGroups.endGroups). */
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) =
        actions.ComposerGroups.endGroups(composer, first, second, third)

    /** [key] in the current language (see text.localized). */
    @JvmStatic fun resolve(key: LocalizedText): String = text.localized(key)

    /** The text of [res], as compiled bodies ask for it with their composer. */
    @JvmStatic
    fun stringResource(res: resource.StringResource, composer: androidx.compose.runtime.Composer): String =
        app.player.ResourceResolver.resolve(res)

    /** The text of [res] with [args] put in, as compiled bodies ask for it with their composer. */
    @JvmStatic
    fun formattedStringResource(res: resource.StringResource, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
        app.player.ResourceResolver.resolve(res, *args)

    /** [value]'s hash added to [hash], times [factor] (a data class's hashCode step, SubscriptionStatus). */
    @JvmStatic
    fun floatHash(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
