package android.support.v4.media.session

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui.AppDispatchers

/** Posting helpers of the chat's delayed actions (DelayedAction2). */
object SessionHelpers {
    /** The clear chat alert of [album] (LaunchTask's kind 0): its Clear clears the chat, then [close] runs. */
    @JvmStatic
    fun runOnScope(album: app.model.Album, close: () -> Any?) = app.chat.ui.showClearChatAlert(album, close)

    /** Runs [action] later on the main thread, after the work that runs now. */
    @JvmStatic
    fun postDelayed(action: () -> Any?) = AppDispatchers.post { action() }

    /** Asks "Switch receiving address?" and runs [action] once the user confirms it (TimedAction's kind 0). */
    @JvmStatic
    fun postAction(action: () -> Any?) = app.sync.MemberConnectionConfirms.switchAddress(action)

    /** Asks "Renegotiate encryption?" and runs [action] once the user confirms it (PeriodicAction's last kind). */
    @JvmStatic
    fun postRepeating(action: () -> Any?) = app.sync.MemberConnectionConfirms.renegotiate(action)

    /**
     * A contact's profile (app.chat.ui.ScreenInvoker2 restarts it): [title] and [subtitle], the
     * connection's status ([security]), the profile's name row ([nameState], [onName]), the
     * connection's servers once [statsState] holds them ([onStats] loads them again), and the rows
     * that open the chat ([openChat]) and share the contact's link ([shareLink]). The other actions
     * and states have no row in the tree.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderProfile(
        album: app.model.Album, contact: app.model.Contact, user: app.model.User2, nameState: androidx.compose.runtime.MutableState<*>,
        onName: (Any?) -> Any?, statsState: androidx.compose.runtime.MutableState<*>, onStats: (Any?) -> Any?,
        thirdState: androidx.compose.runtime.MutableState<*>, security: app.model.SecurityItem, profile: app.model.Profile,
        title: String, subtitle: String, enabled: Boolean, onThird: (Any?) -> Any?, openChat: () -> Any?, shareLink: () -> Any?,
        action3: () -> Any?, action4: () -> Any?, action5: () -> Any?, action6: () -> Any?, action7: () -> Any?,
        action8: () -> Any?, action9: () -> Any?, action10: () -> Any?, fourthState: androidx.compose.runtime.MutableState<*>,
    ) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.padding(16.dp, 8.dp), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            if (subtitle.isNotEmpty()) androidx.compose.material3.Text(subtitle, androidx.compose.ui.Modifier.padding(horizontal = 16.dp))
            NetworkStatusRow(security)
            app.chat.ui.UserStateRow(user, nameState, onName)
            ContactInfoRows.statsRows(null, statsState, onStats)
            ContactInfoRows.openRow { openChat() }
            ContactInfoRows.linkRow { shareLink() }
        }
    }

    /**
     * Syncs [album]'s chat with [switch] (SettingsSyncAction): its value becomes the chat's flag in
     * [settings] (the settings' defaults keep one per chat, as SuspendToggleTask sets it), then the
     * chat is read again from the core and [onDone] runs.
     */
    @JvmStatic
    fun syncAccount(album: app.model.Album, settings: app.model.AppSettings, onDone: () -> Any?, switch: app.model.SwitchOption) {
        (settings as? app.model.SettingDefaults ?: app.model.AppSettings.defaults).apply(album, switch.enabled)
        AppDispatchers.launch {
            app.model.AccountRepository.refreshState(album.remoteHostId)
            onDone()
        }
    }

    /** Reads [contact] again from the core, so its chat shows the contact as it is now (SettingsSyncAction, after a primary switch). */
    @JvmStatic
    fun notifyContact(contact: app.model.Contact) {
        AppDispatchers.launch { app.model.AccountRepository.refresh(null, contact) }
    }

    /**
     * A chat's server options (b_2.O, MultiArgLambda's kind 3): the servers' kind [kind], a field of
     * [value] (an edit also goes to [onChange]), [status]'s value, Save ([onSave]) and Close
     * ([onClose]). [settings], [chatSettings] and [rhId] are the caller's.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun serverOptions(
        settings: app.model.AppSettings, chatSettings: app.model.ChatSettingsRecord, kind: app.model.ServerKind,
        value: androidx.compose.runtime.MutableState<*>, status: androidx.compose.runtime.MutableState<*>, onSave: () -> Any?,
        onChange: (Any?) -> Any?, onClose: () -> Any?, rhId: Long?,
    ) = androidx.compose.foundation.layout.Column {
        app.chat.ui.TitleLine(kind.name)
        app.chat.ui.StateField(value, onChange = onChange)
        app.chat.ui.StateLine(status)
        androidx.compose.foundation.layout.Row {
            app.chat.ui.LabelButton(app.flow.Strings.save, onClick = onSave)
            app.chat.ui.LabelButton(app.flow.Strings.close, onClick = onClose)
        }
    }

    /** Waits until [owner] is at least started (at once when it is, or when there is none); b_2.m0. */
    @JvmStatic
    suspend fun awaitStarted(owner: androidx.lifecycle.Lifecycle?) {
        if (owner == null || owner.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : androidx.lifecycle.LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                    if (owner.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                        owner.removeObserver(this)
                        if (cont.isActive) cont.resumeWith(Result.success(Unit))
                    }
                }
            }
            owner.addObserver(observer)
            cont.invokeOnCancellation { AppDispatchers.post { owner.removeObserver(observer) } }
        }
    }
}
