package app.desktop

import androidx.compose.foundation.clickable

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.balance.ItemCatalog

/**
 * The wallet's auto-lock: while the dashboard is shown it notes when the screen's owner leaves the
 * resumed state, and once it is back after at least the auto-lock delay ("auto_lock_delay" in the
 * wallet's preferences, in ms; 0 locks on any time away) it sets the locked flag and runs the
 * callback, which asks for the PIN.
 */
object ContentRenderer {
    /**
     * The profile [user]'s contact address [address] (ScreenAction's kind 2 restarts it): its link,
     * [status]'s value, and its actions: show it ([onShow]), delete it ([onDelete]) and close
     * ([onClose]). The other callbacks have no row in the tree.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderList(
        user: app.model.User2, address: app.model.ListConfigHolder, status: androidx.compose.runtime.MutableState<*>, onShow: () -> Any?,
        onShare: (Any?) -> Any?, onDelete: () -> Any?, onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, onThird: (Any?) -> Any?,
        onClose: () -> Any?, onSettings: (Any?, Any?) -> Any?,
    ) = androidx.compose.foundation.layout.Column {
        app.chat.ui.TitleLine(user.displayName)
        app.chat.ui.TitleLine(address.connLinkContact.connShortLink ?: address.connLinkContact.connFullLink)
        app.chat.ui.StateLine(status)
        app.chat.ui.LabelButton(app.sync.ProfileAddressTexts.show, onClick = onShow)
        app.chat.ui.LabelButton(app.sync.ProfileAddressTexts.delete, onClick = onDelete)
        app.chat.ui.LabelButton(app.flow.Strings.close, onClick = onClose)
    }

    /** A content's OK button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("renderContent\$lambda\$0")
    fun contentOk(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.ok)) }

    /** A content's first row's continue button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("renderContent\$lambda\$36\$lambda\$35\$lambda\$34")
    fun contentContinue(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.continueLabel)) }

    /** A content's second row's cancel button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("renderContent\$lambda\$38\$lambda\$37\$lambda\$36")
    fun contentCancel(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.cancel)) }

    /** A content's third row's close button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("renderContent\$lambda\$40\$lambda\$39\$lambda\$38")
    fun contentClose(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }

    /** A content's last row's save button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("renderContent\$lambda\$42\$lambda\$41")
    fun contentSave(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.save)) }

    /** The center pane: the open chat, or the note to pick one (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderContent(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.flow.CenterPane()
    }

    /** The right pane's content (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderContentItems(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.flow.RightPane()
    }

    /** A message's row in [item]'s group (ComposableLambdaAdapter kind 9): its text, [state]'s value under it; a tap runs [onClick]. */
    @JvmStatic
    fun contentRow(state: androidx.compose.runtime.MutableState<*>, item: app.model.Modifier, message: app.model.MessageItem, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, message.text, app.chat.ui.stateText(state).ifEmpty { item.group.groupProfile.displayName }) { onClick() }

    /** A member's row (ComposableLambdaAdapter kind 26): the member's name and role, with [label]; a tap adds it to [selected]. */
    @JvmStatic
    fun memberRow(prefs: app.model.FullChatPreferences, member: app.model.GroupMember, label: String, selected: androidx.compose.runtime.snapshots.SnapshotStateList<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, member.localDisplayName, listOf(member.memberRole.name, label).filter { it.isNotEmpty() }.joinToString(" · ")) {
            @Suppress("UNCHECKED_CAST") val list = selected as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
            if (member in list) list.remove(member) else list.add(member)
        }

    /** A panel's content sections (app.chat.ui.ModalContentLambda4 kind 5), as Kotlin callers with a composer reach them (SectionViews.kt). */
    @JvmStatic
    fun placeholderView(title: String, items: androidx.compose.runtime.snapshots.SnapshotStateList<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { SectionPlaceholder(title, items) }

    @JvmStatic
    fun emptyView(title: String, items: androidx.compose.runtime.snapshots.SnapshotStateList<*>, requested: MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { SectionEmpty(title, items, requested) }

    @JvmStatic
    fun listView(
        source: app.model.SectionSource, primary: List<String>, secondary: List<String>, showMore: androidx.compose.runtime.State<*>, title: String,
        items: androidx.compose.runtime.snapshots.SnapshotStateList<*>, expanded: MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) { SectionList(title, primary, secondary, showMore, items, expanded) }

    @JvmStatic
    fun actionView(source: app.model.SectionSource, action: app.model.Action?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { if (action != null) SectionAction(source, action) }

    @JvmStatic
    fun linkView(source: app.model.SectionSource, action: app.model.Action?, text: String, items: androidx.compose.runtime.snapshots.SnapshotStateList<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { SectionLink(source, action, text, items) }

    @JvmStatic
    fun textView(source: app.model.SectionSource, text: String, onAction: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { SectionText(source, text, onAction) }

    /** The settings' summary in a closeable modal (ModalContentFunction kind 2), with a Close button. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(settings: app.model.AppSettings, a: Boolean = false, b: Boolean = false, close: () -> Unit) =
        androidx.compose.foundation.layout.Column {
            app.chat.ui2.RetryScheduler.retry(settings)
            androidx.compose.material3.TextButton(close) { androidx.compose.material3.Text("Close") }
        }

    /** The welcome message of [group] of [rhId]'s host in a closeable modal (app.chat.ui.ModalContentLambda kind 4), with a Close button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, composer: androidx.compose.runtime.Composer, close: Function0<*>, settings: app.model.AppSettings, group: app.model.GroupInfo, rhId: Long?) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(16f))) {
                androidx.compose.material3.Text(group.groupProfile.displayName, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
                androidx.compose.material3.Text(group.groupProfile.description.orEmpty())
                androidx.compose.material3.TextButton({ close() }) { androidx.compose.material3.Text("Close") }
            }
        }

    /** A row with [text] that runs [callback] (StringDispatchLambda kind 4). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderRow(text: String?, callback: () -> Unit) = app.sync.textRow(text, callback)

    /** A button with [text] that runs [callback] (StringDispatchLambda kind 5). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderButton(text: String?, callback: () -> Unit) = app.sync.textButton(text, callback)

    /** [group]'s name over a Close button that runs [close] (ScopedCall kind 1); [settings] and [id] are the caller's. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Render(changed: Int, composer: androidx.compose.runtime.Composer, close: () -> Unit, settings: app.model.AppSettings?, group: app.model.GroupInfo, id: Long?) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(group.groupProfile.displayName)
                androidx.compose.material3.TextButton(close) { androidx.compose.material3.Text("Close") }
            }
        }

    /** Two icons around a button (MultiOperationTask kind 0): a tap runs [onClick]; the states and [flag] are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderContent(icon: icons.ComposableIcon, onClick: () -> Any?, trailing: icons.ComposableIcon, state: androidx.compose.runtime.MutableState<*>, flag: Boolean, a: androidx.compose.runtime.MutableState<*>, b: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable { onClick() }) {
            icon.invoke(androidx.compose.runtime.currentComposer, 0)
            trailing.invoke(androidx.compose.runtime.currentComposer, 0)
        }

    /** A panel (MultiOperationTask kind 3): [source]'s title, [items] and [action]'s button; [text] under the title; the states are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderPanel(source: app.model.SectionSource, action: app.model.Action, enabled: Boolean, state: androidx.compose.runtime.MutableState<*>, text: String, items: lists.ItemList, other: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(source.title)
            if (text.isNotEmpty()) androidx.compose.material3.Text(text)
            for (item in items.items) androidx.compose.material3.Text(item)
            androidx.compose.material3.TextButton({ action.run() }, enabled = enabled) { androidx.compose.material3.Text(action.label) }
        }

    /** A profile's row (DispatchLambda kind 19): its name; a tap gives [onClick] the profile, with [content] under it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(user: app.model.User2, config: app.model.ListConfigHolder, state: androidx.compose.runtime.MutableState<Any?>, onClick: (Any?) -> Unit, content: @androidx.compose.runtime.Composable () -> Unit) {
        app.call.messages.DispatchRow(user.displayName) { onClick(user) }
        content()
    }


    /** A body of [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderBody(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)

    /** A custom modal's content: its Close button, which runs [close]. */
    @JvmStatic
    fun renderContent(close: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) = composables.drawWith(composer) {
        androidx.compose.material3.TextButton({ close() }) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }
    }

    /** A custom modal's body, as [renderContent] draws it. */
    @JvmStatic
    fun renderBody(close: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) = renderContent(close, composer, changed)

    /** A settings modal's Save button: runs [onClick]; [disabled] while there is nothing to save. */
    @JvmStatic
    fun toggle(changed: Int, composer: androidx.compose.runtime.Composer, onClick: Function0<*>, disabled: Boolean) = composables.drawWith(composer) {
        androidx.compose.material3.TextButton({ onClick() }, enabled = !disabled) { androidx.compose.material3.Text(text.localized(saveLabel)) }
    }

    @JvmField val saveLabel = text.LocalizedText("save_changes", "Save")

    // When each owner was last seen away from the resumed state; none while it is resumed (an
    // owner of its own, so a screen that is gone leaves no time away to a new one).
    private val awaySince = java.util.WeakHashMap<LifecycleOwner, Long>()

    /** Checks the time away now: notes a leave, or locks when the owner is back late enough. */
    @JvmStatic
    fun renderPanel(catalog: ItemCatalog, owner: LifecycleOwner, lockedState: MutableState<Any?>, onLock: () -> Unit) {
        val now = System.currentTimeMillis()
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            synchronized(awaySince) { awaySince.putIfAbsent(owner, now) }
            return
        }
        val since = synchronized(awaySince) { awaySince.remove(owner) } ?: return
        val delay = catalog.preferences().getLong("auto_lock_delay", 0L)
        if (now - since >= delay && lockedState.value != true) {
            lockedState.value = true
            onLock()
        }
    }

    /** [renderPanel], under the name the dashboard's half-second loop calls. */
    @JvmStatic
    fun refresh(catalog: ItemCatalog, owner: LifecycleOwner, lockedState: MutableState<Any?>, onLock: () -> Unit) =
        renderPanel(catalog, owner, lockedState, onLock)

    /**
     * A row of the wallet's asset list ([app.assets.AssetRow]): [item] with its balance in [unit] when
     * [showBalance]; a tap runs [onOpen]. The catalog and the three item callbacks are the row's
     * context; the row itself only opens the asset.
     */
    @JvmStatic
    fun renderItem(
        item: app.assets.AssetItem, catalog: ItemCatalog, unit: String, onSend: (Any?) -> Any?, onReceive: (Any?) -> Any?,
        showBalance: Boolean, onSelect: (Any?) -> Any?, onOpen: () -> Any?, composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.surface.drawComposable(composer) { app.assets.AssetRow(item, unit, showBalance) { onOpen() } }

    /** The colour picker's hue slider (app.progress.HueBar). */
    @androidx.compose.runtime.Composable
    operator fun invoke(
        modifier: androidx.compose.ui.Modifier,
        state: app.progress.ProgressState,
        onValueChange: (Float) -> Unit,
    ) = app.progress.HueBar(modifier, state, onValueChange)

    /** The most bytes (UTF-8) that a group's description (its welcome message) may take. */
    const val MAX_GROUP_DESCRIPTION_BYTES = 1200

    /** Whether the edited description [details] is the one that [groupInfo] has (nothing to save). */
    @JvmStatic
    fun isFullyConnected(details: MutableState<*>, groupInfo: app.model.GroupInfo?): Boolean =
        (details.value as? String ?: "") == (groupInfo?.groupProfile?.description ?: "")

    /** Whether the edited description [details] may be saved: at most [MAX_GROUP_DESCRIPTION_BYTES] bytes. */
    @JvmStatic
    fun canProceed(details: MutableState<*>): Boolean =
        (details.value as? String ?: "").toByteArray().size <= MAX_GROUP_DESCRIPTION_BYTES

    /** [text] as a padded block of body text. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TextBlock(text: String) {
        androidx.compose.material3.Text(text, modifier = androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(15f)))
    }

    /** [list]'s items, one text each (DispatchInvoker kind 16). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderList(list: lists.ItemList) = androidx.compose.foundation.layout.Column { for (item in list.items) renderBody(item) }

    /** [action] as a button with its label that runs it (DispatchInvoker kind 17). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderStatus(action: app.model.Action) = androidx.compose.material3.TextButton(action.run) { androidx.compose.material3.Text(action.label) }

    /** [source]'s section (DispatchInvoker kind 18): its text as the header, then a list content's first items. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderSettings(source: app.model.SectionSource) = androidx.compose.foundation.layout.Column {
        source.displayText()?.let { androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.titleSmall) }
        (source.content as? app.model.ListContent)?.primary?.forEach { renderBody(it) }
    }
}

/** The auto-lock check, under the name the dashboard's dialog action calls. */
object DesktopDialogs {
    @JvmStatic
    fun showDialog(catalog: ItemCatalog, owner: LifecycleOwner, lockedState: MutableState<Any?>, onLock: () -> Unit) =
        ContentRenderer.renderPanel(catalog, owner, lockedState, onLock)
}
