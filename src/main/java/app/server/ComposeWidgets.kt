package app.server

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.call.messages.CallSession
import app.model.AppSettings
import app.model.CallStateUpdate
import app.model.FlagHolder
import app.theme.ItemHeight

/** What the code reaches through ComposeWidgets: the call screen's state. */
object ComposeWidgets {
    /** The element type of a Flow's [typeInfo] (its first type argument), as a Flow body is serialized. */
    @JvmStatic
    fun elementTypeInfo(typeInfo: io.ktor.util.reflect.TypeInfo): kotlin.reflect.KType =
        typeInfo.kotlinType!!.arguments.first().type!!

    /**
     * A row of [content] (a compiled (RowScope, Composer, Int) slot) inside [padding], at least [height] dp high; a tap
     * runs [onClick] where there is one and the row is not [disabled]; [selected] tints it (app.chat.ui.ComposableSlot).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        onClick: Function0<*>?, height: Float, selected: Boolean, disabled: Boolean, padding: androidx.compose.foundation.layout.PaddingValues,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().heightIn(min = height.dp)
                .let { if (onClick != null && !disabled) it.clickable { onClick() } else it }
                .let { if (selected) it.background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant) else it }
                .padding(padding),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) { (content as Function3<Any?, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** The text of string resource [resId] (app.chat.ui.ComposeBodyLambda: a status line whose resource a state holds). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun stringRes(resId: Int, composer: androidx.compose.runtime.Composer): String = app.player.ActivityTracker.context().getString(resId)

    /** The app's status note (app.status.StatusView), dismissed by its button (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderWidget(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.status.StatusView.render(app.ui.StatusHolder.current.value, app.callbacks.ActionLambdas(25), androidx.compose.runtime.currentComposer, 0)
    }

    /** A full-width row that runs [onClick] when clicked, [padding] dp inside, and draws [content] (the label and switch) in it: app.chat.ui.SectionPairContent's toggle rows. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ToggleRow(onClick: () -> Unit, padding: Float, checked: Boolean, disabled: Boolean, icon: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable(enabled = !disabled, onClick = onClick).padding(padding.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** Hands a list editor's four states to [binding] (app.callbacks.SequencedAction's last mode). */
    @JvmStatic
    fun bind(text: androidx.compose.runtime.MutableState<*>, lines: androidx.compose.runtime.MutableState<*>, hasLines: androidx.compose.runtime.MutableState<*>, editing: androidx.compose.runtime.MutableState<*>, binding: app.ui.sections.StateBinding): Any =
        binding.apply(text, lines, hasLines, editing)

    /**
     * A server's row (SwitchableScreenLambda's last kind): [state]'s text with a switch over [holder] (whether it is used),
     * both while [enabled]; a tap runs [onClick]; [selected] shows the text in the primary colour; [item] is the caller's.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun serverItem(enabled: Boolean, holder: app.model.AppStateHolder, state: androidx.compose.runtime.MutableState<*>, item: app.model.ListItemModel?, selected: Boolean, onClick: () -> Any?) =
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(16.dp, 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(
                state.value?.toString().orEmpty(), androidx.compose.ui.Modifier.weight(1f),
                color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.ui.graphics.Color.Unspecified,
            )
            androidx.compose.material3.Switch(holder.get() == true, { (holder as app.model.AppStateHolder).set(it) }, enabled = enabled)
        }

    /** A settings dialog over [cache] (ComposableLambdaAdapter kind 19): while [shown] holds true, [text]'s value; OK runs [onConfirm] and closes it. */
    @JvmStatic
    fun settingsDialog(cache: app.ui.StateCache, shown: androidx.compose.runtime.MutableState<*>, text: androidx.compose.runtime.MutableState<*>, onConfirm: () -> Any?, composer: Composer, changed: Int) =
        dialogs.DialogRenderer.dialog(shown, text, text, { _: Any? -> onConfirm() }, composer, changed)


    /** A gap between a row's pieces: [width] dp, or the standard 4 dp when 0 (HintContentLambda's footer row). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rowSpacer(width: Int, changed: Int, composer: Composer, unused: Boolean) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Spacer(Modifier.width(if (width > 0) width.dp else 4.dp))
    }

    /** A member info's sections (app.sync.ChatSettingsContent): the gap between sections, as views draws it. */
    @androidx.compose.runtime.Composable
    fun SectionSpacer() = views.SectionSpacer()

    /** A section under its [title] (none when null) with [content]'s rows. */
    @androidx.compose.runtime.Composable
    fun Section(title: String? = null, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
        views.Section(title, content)

    /** The line between sections, after a gap when [spaced]. */
    @androidx.compose.runtime.Composable
    fun SectionDivider(spaced: Boolean = true) {
        if (spaced) views.SectionSpacer()
        views.SectionSeparator()
    }

    /** The gap at the foot of the info. */
    @androidx.compose.runtime.Composable
    fun BottomSpacer() = views.FooterSpace()

    /** The linked chat's section (ComposableWrapper's kind 2 restart): app.settings.ui2.ChatSection. */
    @JvmStatic
    fun render(
        changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
        other: androidx.compose.runtime.MutableState<*>, action: () -> Any?, id: Long?,
    ) = app.settings.ui2.ChatSection(changed, composer, value, other, { action() }, id)

    /** An info line of [text], at most [maxLines] lines, in the packed [color] (0: the default). */
    @JvmStatic
    fun infoText(text: androidx.compose.ui.text.AnnotatedString, maxLines: Int, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { androidx.compose.material3.Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), maxLines = maxLines) }

    /** The dialog over [source]'s states (app.settings.CachedStatesDialog), as PairAction's branch 1 replays it. */
    @JvmStatic
    fun renderGroupDialog(source: app.ui.StateCache, callback: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { app.settings.CachedStatesDialog(source, callback) }

    /** A widget's line of [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderWidget(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)

    /** The heading of a list of widgets, [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderWidgetList(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)

    /** A footer's note, [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderFooter(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)

    /** Moves the active call [session] to [state]; when another call (or none) is active, nothing changes. */
    @JvmStatic
    fun updateCallScreen(session: CallSession, state: CallStateUpdate) {
        val active = AppSettings.activeCall.value ?: return
        if (active.callId == session.callId) AppSettings.activeCall.value = active.copy(state = state)
    }

    /** The call's info: the contact's name and the call's phase. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Section(owner: CallSession) = CallSection(owner)

    /** The call's screen (CallActivity shows it): its info and its controls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Dialog(owner: CallSession) = CallScreen(owner)

    /** The bar over the app during [owner]'s call. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Banner(owner: CallSession) = callbar.CallBanner(owner)

    /** The microphone's control of [owner]'s call ([size] dp wide), the control row's MuteButton; [onClick] mutes or unmutes. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun flagButton(owner: CallSession, enabled: Boolean, onClick: () -> Any?, size: Float) =
        app.call.ui.MuteButton(owner.callState(), enabled, { onClick() }, size.dp)

    /**
     * The controls of [owner]'s call, the first commit's row (DevicePickerContent, through
     * CallControlRow): the microphone ([onMic]), the sound's output among [outputs]
     * ([output] the current one; [onOutput] picks one, [onSpeaker] switches speaker and earpiece),
     * the camera's ([onCamera], [onFlip]) and End ([onEnd]); [enabled] false disables them.
     */
    @JvmStatic
    fun callView(
        owner: CallSession, outputs: List<*>, output: androidx.compose.runtime.MutableState<*>, enabled: Boolean,
        onEnd: Function0<*>, onMic: Function0<*>, onOutput: Function1<*, *>, onCamera: Function0<*>, onSpeaker: Function0<*>,
        onFlip: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = CallViewForwarder.callView(owner, outputs, output, enabled, onEnd, onMic, onOutput, onCamera, onSpeaker, onFlip, composer, changed)

    /** Asks for the camera for [owner]'s call and runs [callback] with whether it is granted. */
    @JvmStatic
    fun Permission(owner: CallSession, callback: (Boolean) -> Unit) = requestCamera(owner, callback)

    /** A row of [text]. */
    @JvmStatic
    fun textRow(text: String, composer: Composer, changed: Int) = app.surface.drawComposable(composer) {
        androidx.compose.foundation.layout.Row { androidx.compose.material3.Text(text) }
    }

    /**
     * Whether [name] (already trimmed) may stand as the display name of [user] as it is: not empty,
     * no line breaks and no runs of spaces (ConfirmAction alerts otherwise).
     */
    @JvmStatic
    fun matchesName(user: app.model.User2, name: String): Boolean =
        name.isNotEmpty() && name.none { it == '\n' || it == '\r' } && !name.contains("  ")

    /** A settings screen's tappable row (views.Views.settingsRow): [onClick], [content] in a row. */
    @JvmStatic
    fun renderActionRow(onClick: Function0<*>, height: Float, disabled: Boolean, extraPadding: Boolean, modifier: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        views.Views.settingsRow(onClick, height, disabled, extraPadding, modifier, content, composer, changed, defaults)

    /** A settings screen's titled section (views.Views.section). */
    @JvmStatic
    fun renderSection(title: String?, color: Long, modifier: Any?, padding: Float, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        views.Views.section(title, color, modifier, padding, content, composer, changed, defaults)

    /** The line between a settings screen's sections (views.Views.separator). */
    @JvmStatic
    fun renderDivider(padded: Boolean, wide: Boolean, composer: Composer, changed: Int, defaults: Int) =
        views.Views.separator(padded, wide, composer, changed, defaults)

    /** A small gap of a settings screen (views.Views.spacer). */
    @JvmStatic
    fun renderDefaultSpacing(changed: Int, composer: Composer) = views.Views.spacer(changed, composer)

    /** The gap at a settings screen's foot (views.Views.footerSpace). */
    @JvmStatic
    fun renderBottomSpacing(changed: Int, composer: Composer) = views.Views.footerSpace(changed, composer)

    /** [renderDivider] and [renderBottomSpacing], as ModalContentLambda4's forms name them. */
    @JvmStatic
    fun dividerSpaced(padded: Boolean, wide: Boolean, composer: Composer, changed: Int, defaults: Int) = renderDivider(padded, wide, composer, changed, defaults)

    @JvmStatic
    fun bottomSpacer(changed: Int, composer: Composer) = renderBottomSpacing(changed, composer)

    /** A section's row ([SectionItemView]), as ModalContentLambda4's forms name it; [clickableSectionItem] is the same with a tap. */
    @JvmStatic
    fun sectionItem(
        click: Function0<*>?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SectionItemView(click, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults)

    @JvmStatic
    fun clickableSectionItem(
        click: Function0<*>?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SectionItemView(click, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults)

    /** A section's button row: [content], [minHeight] dp high, a tap runs [click] while [enabled]. */
    @JvmStatic
    fun sectionItemButton(
        click: Function0<*>, modifier: Modifier?, minHeight: Float, padding: PaddingValues?, enabled: Boolean,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SectionItemView(click, minHeight, !enabled, false, padding, content, composer, changed, 0)

    /** The proxy screen's names of [renderSection], [renderDivider] and [renderBottomSpacing]. */
    @JvmStatic
    fun SectionView(title: String?, color: Long, modifier: Any?, padding: Float, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        renderSection(title, color, modifier, padding, content, composer, changed, defaults)

    @JvmStatic
    fun SectionSeparator(padded: Boolean, wide: Boolean, composer: Composer, changed: Int, defaults: Int) = renderDivider(padded, wide, composer, changed, defaults)

    @JvmStatic
    fun BottomSpacer(changed: Int, composer: Composer) = renderBottomSpacing(changed, composer)

    /** A row of [setting]; a tap hands it to [onAction] ([query] and [expanded] are the row's own states). */
    @JvmStatic
    fun renderSettingRow(setting: settings.SettingItem, query: androidx.compose.runtime.MutableState<String>, expanded: androidx.compose.runtime.MutableState<Boolean>, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        parts.SettingsScreenParts.render(setting, onAction, composer, changed)

    /** The settings [items] as rows, by their titles; a tap hands one to [onClick] ([theme] holds the theme in effect). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderItemList(theme: androidx.compose.runtime.MutableState<*>, items: List<settings.SettingItem>, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.foundation.layout.Column {
                for (item in items) views.ValueRow(item.title, null) { (onClick as (settings.SettingItem) -> Any?)(item) }
            }
        }

    /** The settings [items] three to a row, by their titles; a tap hands one to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderItemGrid(theme: androidx.compose.runtime.MutableState<*>, items: List<settings.SettingItem>, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.foundation.layout.Column {
                for (row in items.chunked(3)) androidx.compose.foundation.layout.Row {
                    for (item in row) androidx.compose.material3.TextButton({ (onClick as (settings.SettingItem) -> Any?)(item) }) {
                        androidx.compose.material3.Text(item.title)
                    }
                }
            }
        }

    /** A settings modal's section: [title] (none when null) over [content] (views.Views.section). */
    @JvmStatic
    fun button(title: String?, color: Long, modifier: Any?, padding: Float, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        views.Views.section(title, color, modifier, padding, content, composer, changed, defaults)

    /** The line between a settings modal's sections (views.Views.separator). */
    @JvmStatic
    fun divider(padded: Boolean, wide: Boolean, composer: Composer, changed: Int, defaults: Int) =
        views.Views.separator(padded, wide, composer, changed, defaults)

    /** A proxy port: a whole number in 1..65535. */
    @JvmStatic
    fun validPort(value: String): Boolean = value.toIntOrNull()?.let { it in 1..65535 } ?: false

    /** A proxy user name or password: it goes into user:password@host, so it may hold neither ':' nor '@'. */
    @JvmStatic
    fun validCredential(value: String): Boolean = !value.contains(':') && !value.contains('@')

    /** A small gap between the parts of a row (4 dp wide), or between rows when [vertical] (4 dp high). */
    @JvmStatic
    fun SmallGap(changed: Int, defaults: Int, composer: Composer, vertical: Boolean) {
        m0.d_2.d(composer, if (vertical) Modifier.height(4.dp) else Modifier.width(4.dp))
    }

    /** [SmallGap] across a row, as a composable body calls it with its changed flags. */
    @androidx.compose.runtime.Composable
    fun spacer(changed: Int) = SmallGap(changed, 0, androidx.compose.runtime.currentComposer, false)

    /** [SmallGap], under the name that the wallet settings' rows call it by. */
    @JvmStatic
    fun itemSpacer(changed: Int, defaults: Int, composer: Composer, vertical: Boolean) = SmallGap(changed, defaults, composer, vertical)

    /**
     * A row of a settings section: [content] in a row at least [minHeight] dp high (ItemHeight when bit 1 of
     * [defaults] asks for the default), inside [padding] (by default [sectionItemPadding] of [extraPadding]);
     * a tap runs [click] unless the row is [disabled].
     */
    @JvmStatic
    fun SectionItemView(
        click: Function0<*>?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val height = if ((defaults and 2) != 0) ItemHeight.value else minHeight
        val off = (defaults and 4) == 0 && disabled
        val extra = (defaults and 8) == 0 && extraPadding
        val space = if ((defaults and 16) != 0 || padding == null) sectionItemPadding(extra) else padding
        WidgetCalls.sectionItemRow(if ((defaults and 1) != 0) null else click, height, off, space, content, composer)
    }

    /** A row that can be picked ([SectionItemView]): [content] shows whether it is the [selected] one; a tap runs [click]. */
    @JvmStatic
    fun selectableItem(
        click: Function0<*>?, minHeight: Float, selected: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SectionItemView(click, minHeight, false, extraPadding, padding, content, composer, changed, defaults)

    /** The note under a settings form: [text] in the theme's secondary text style. */
    @androidx.compose.runtime.Composable
    fun FooterText(text: androidx.compose.ui.text.AnnotatedString) = androidx.compose.material3.Text(
        text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
    )

    /** [content] in a box. */
    @JvmStatic
    fun ContentBox(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.foundation.layout.Box { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** [content] in a column. */
    @JvmStatic
    fun ContentColumn(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.foundation.layout.Column { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** The mark of an item that was changed and not saved yet: a small dot in the theme's secondary colour. */
    @JvmStatic
    fun ModifiedMark(changed: Int, composer: Composer) {
        val colors = composer.consume(A0.W_2.a)
        m0.q_2.a(Modifier.size(8.dp).background(colors.secondary, CircleShape), composer, 0)
    }

    /** The text of a duration of [durationMs] milliseconds, as the call timer writes it ("03:07", "1:02:05"). */
    @JvmStatic
    fun durationLabel(durationMs: Long, composer: Composer, changed: Int) {
        A0.c4_2.b(FlagHolder.formatElapsed((durationMs / 1000).toInt()), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }

    /**
     * A label of [text] followed by the duration [durationMs] (as [durationLabel] writes it), with
     * [padding] around it (4 dp when bit 2 of [defaults] asks for the default).
     */
    @JvmStatic
    @JvmName("timedLabel")
    fun timedLabel(text: String, durationMs: Long, padding: Dp?, composer: Composer, changed: Int, defaults: Int) {
        val space = if ((defaults and 4) != 0 || padding == null) 4.dp else padding
        val elapsed = FlagHolder.formatElapsed((durationMs / 1000).toInt())
        A0.c4_2.b(if (text.isEmpty()) elapsed else "$text $elapsed", Modifier.padding(space), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
    }

    /**
     * The selector of a colour-picker slider at [topLeft] of [size] (both packed): a grey outline
     * [stroke] wide, with a white outline inside it.
     */
    @JvmStatic
    fun drawMarker(scope: DrawScope, topLeft: Long, size: Long, stroke: Float) {
        val offset = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val outer = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val style = Stroke(stroke)
        scope.drawRect(Color.Gray, offset, outer, style = style)
        scope.drawRect(
            Color.White, offset + Offset(stroke, stroke),
            Size(outer.width - 2 * stroke, outer.height - 2 * stroke), style = style,
        )
    }

    /**
     * A chat's row of the chat list (ChatListRowContent, highlighted when it is the open chat
     * [isSelected], [onClick] on a click), as the chat list's restart lambdas (ChatInfoHeaderContent,
     * ChatListNavLinkContent) draw it; the screen state, filter, subtitle, avatar and flags that they
     * pass are the row's own reading of the chat already.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun chatListItem(
        chat: app.model.Album, isSelected: Boolean, screenState: app.chat.ui.ScreenState?, contentFilter: String?,
        subtitle: String?, avatar: app.model.SecurityItem?, isMuted: Boolean, layoutState: app.model.ChatLayoutState?,
        isPinned: Boolean, isArchived: Boolean, onClick: () -> Unit,
    ) {
        app.chat.ui2.ChatListRowContent(chat, isSelected, onClick)
    }

    /** A chat's row as the design previews draw it (ScreenPreviews): [chatListItem], not the open chat's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun albumView(
        chat: app.model.Album, isSelected: Boolean, screenState: app.chat.ui.ScreenState?, contentFilter: String?,
        subtitle: String?, avatar: app.model.SecurityItem?, isMuted: Boolean, layoutState: app.model.ChatLayoutState?,
        isPinned: Boolean, isArchived: Boolean, onClick: () -> Unit,
    ) = chatListItem(chat, isSelected, screenState, contentFilter, subtitle, avatar, isMuted, layoutState, isPinned, isArchived, onClick)

    /** The lists that ShareAction saved, by profile id: the name typed, the items and the flag of the button used. */
    @JvmField val savedItems: MutableMap<Long, Triple<String, List<*>, Boolean>> = java.util.concurrent.ConcurrentHashMap()

    /** Keeps [items] of [user] under [name] with [flag] (ShareAction's kinds 1 and 2). */
    @JvmStatic
    fun saveItems(settings: AppSettings, user: app.model.User2, items: List<*>, flag: Boolean, name: String) {
        savedItems[user.userId] = Triple(name, items, flag)
    }

    /**
     * A settings section's row around [content] (a body of the row's scope), without the rows' minimum height:
     * a tap runs [onClick] where one is given and not [disabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SectionItemViewWithoutMinPadding(
        onClick: Function0<*>?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.surface.drawComposable(composer) {
        sectionRow(if (onClick == null) null else ({ onClick() }), minHeight, !disabled, padding, content)
    }

    /** A settings section's row around [content] of at least [minHeight] dp: a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun ClickableSectionItemView(
        onClick: () -> Unit, extra: Any?, minHeight: Float, padding: Any?, enabled: Boolean,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.surface.drawComposable(composer) { sectionRow(onClick, minHeight, enabled, padding as? PaddingValues, content) }

    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    private fun sectionRow(onClick: (() -> Unit)?, minHeight: Float, enabled: Boolean, padding: PaddingValues?, content: Any) {
        var modifier = Modifier.fillMaxWidth().heightIn(min = minHeight.dp)
        if (onClick != null) modifier = modifier.clickable(enabled = enabled, onClick = onClick)
        androidx.compose.foundation.layout.Row(
            modifier.padding(padding ?: PaddingValues(horizontal = 16.dp, vertical = 8.dp)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            (content as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** A mark of whether a section is on ([enabled]) (ActionContent kind 0). */
    @JvmStatic
    fun enabledSection(changed: Int, composer: androidx.compose.runtime.Composer, enabled: Boolean) =
        composables.drawWith(composer) { androidx.compose.material3.Switch(enabled, null) }

    /**
     * A list screen (ScreenWrapper): [title] and [subtitle] over [items], each a row that a tap
     * gives to [onSelect] (rows in [selected] are marked); [onClick] is the screen's button and
     * [count] its limit of rows (0: all). The rows' other actions (edit ... more) and [source]
     * are not drawn here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderScreenWrapper(
        items: List<*>, selected: List<*>, title: androidx.compose.runtime.MutableState<*>, subtitle: androidx.compose.runtime.MutableState<*>,
        count: Int, source: app.model.AppStateHolder, onClick: () -> Any?, onSelect: (Any?) -> Any?, onEdit: (Any?) -> Any?,
        onDelete: (Any?) -> Any?, onShare: (Any?) -> Any?, onCopy: (Any?) -> Any?, onMore: (Any?) -> Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = app.surface.drawComposable(composer) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title.value?.toString() ?: "", Modifier.padding(16.dp, 8.dp), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            subtitle.value?.let { androidx.compose.material3.Text(it.toString(), Modifier.padding(horizontal = 16.dp)) }
            for (item in if (count > 0) items.take(count) else items) {
                androidx.compose.foundation.layout.Row(
                    Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp, 12.dp)
                ) {
                    androidx.compose.material3.Text((if (item in selected) "\u2713 " else "") + item.toString())
                }
            }
            androidx.compose.material3.TextButton(onClick = { onClick() }) {
                androidx.compose.material3.Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.okLabel))
            }
        }
    }

    /**
     * A modal's list of the chats (ModalCloseableContent kind 1): a tap puts the chat into
     * [selected] and closes it ([chatId]'s chat is marked; [items] is unused here).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SelectionModal(changed: Int, composer: androidx.compose.runtime.Composer, items: androidx.compose.runtime.MutableState<*>, selected: androidx.compose.runtime.MutableState<*>, close: () -> Any?, chatId: Long?) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column {
                for (chat in app.model.AccountRepository.chats.value) {
                    androidx.compose.material3.TextButton({
                        (selected as androidx.compose.runtime.MutableState<Any?>).value = chat
                        close()
                    }) { androidx.compose.material3.Text((if (chat.id == chatId) "✓ " else "") + chat.chatInfo.displayName) }
                }
            }
        }

    /** A panel's title (BatchTask kind 1); the states, [flags] and [rhId] are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderWidgetGroup(flags: Int, panel: app.model.PanelModel, a: androidx.compose.runtime.MutableState<*>, b: androidx.compose.runtime.MutableState<*>, c: androidx.compose.runtime.MutableState<*>, rhId: Long?) =
        androidx.compose.material3.Text(panel.title)

    /** A row's switch (MultiOperationTask kind 4): it shows [enabled] and gives [onChange] the new value; the rest is the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderWidgetRow(enabled: Boolean, state: androidx.compose.runtime.MutableState<*>, a: androidx.compose.runtime.MutableState<*>, b: androidx.compose.runtime.MutableState<*>, holder: app.model.AppStateHolder, onChange: Function1<*, *>, onOther: Function1<*, *>) =
        androidx.compose.material3.Switch(enabled, { (onChange as (Any?) -> Any?)(it) })

    /** A profile's line with its unread count (ActionLambda kind 3): a tap gives [onClick] the profile; the other callbacks are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showWidgets(info: app.model.UserInfo, flags: Int, onClick: Function1<*, *>, a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, d: Function1<*, *>, e: Function1<*, *>) =
        androidx.compose.material3.TextButton({ (onClick as (Any?) -> Any?)(info.user) }) {
            androidx.compose.material3.Text(info.user.displayName + if (info.unreadCount > 0) " (${info.unreadCount})" else "")
        }

    /** The message of account entry [index]'s confirmation (ScreenLauncher): its number and how long the chat keeps messages. */
    @JvmStatic
    fun describeAccount(account: app.model.Account, index: Int): String =
        "${index + 1}: " + (account.retention.ttl?.takeIf { account.retention.enable == app.model.GroupFeatureEnabled.ON }?.let { "$it s" } ?: "off")

    /** A chat item's row (CompositeHandler's restart): [item]'s bubble in [chat]; the callbacks are the row's actions, unused by the bubble. */
    @JvmStatic
    fun renderChatItem(
        account: app.model.Account, index: Int, chat: app.model.ChatInfo, item: app.model.MessageItem,
        onPrimary: Function1<*, *>, onPrimaryBody: Function2<*, *, *>, onSecondary: Function1<*, *>, onSecondaryBody: Function2<*, *, *>,
        onTertiary: Function1<*, *>, onQuaternary: Function1<*, *>, composer: Composer, changed: Int,
    ) = composables.drawWith(composer) { app.chat.ui.MessageBubble(item, false, true, app.chat.ui.BubblePosition.LAST, chat = chat) }

    /**
     * A row of a menu (app.flow.ComposeContentLambda kinds 5 and 6): app.widgets.Widgets.menuItem; a composable lambda
     * [content] is handed on as a plain row content, since a cast of it to a three-value function fails its arity check.
     */
    @JvmStatic
    fun menuItem(
        onClick: () -> Any?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = app.widgets.Widgets.menuItem(
        onClick, minHeight, disabled, extraPadding, padding,
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope: Any?, c: Composer, ch: Int -> content.invoke(scope, c, ch); Unit } else content,
        composer, changed, defaults,
    )

    /** A settings search row (ComposableCallAdapter kind 5): [title], a field over [query] with [hint] (seeded from [search]), and the proxy that [config] names ([proxy]'s host and port) under it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun settingsSearchRow(query: androidx.compose.runtime.MutableState<*>, title: String, search: app.chat.ui3.ChatSearchState, hint: String, config: app.model.NetCfg, proxy: app.model.NetworkProxy) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            androidx.compose.material3.OutlinedTextField(query.value?.toString() ?: search.query, { (query as androidx.compose.runtime.MutableState<Any?>).value = it }, placeholder = { androidx.compose.material3.Text(hint) })
            if (config.key != null) androidx.compose.material3.Text("${proxy.host}:${proxy.port}", style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }

    /** An app bar's title (DispatchInvoker kind 14), as the screens' titles show. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderScreen(state: state.AppBarState) = app.chat.ui.SettingsStore.renderScreen(state.title)
}
