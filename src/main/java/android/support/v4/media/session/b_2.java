package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Project composables that R8 merged into this class, as their callers call them with the
 * composer: G is a row of the onboarding's country list, Q the version line of its modal
 * (OnboardingRows.kt draws both); l, h0 and i are the dialog frame and its parts (DialogFrames.kt).
 */
public final class b_2 {
    /** A cached setting's row (AdapterSessionRows.cachedSettingRow), as ComposableLambdaAdapter kind 24 restarts it. */
    public static void u(app.ui.StateCache cache, androidx.compose.runtime.MutableState detail, androidx.compose.runtime.MutableState value, Function0 onClick, Composer composer, int changed) {
        AdapterSessionRows.cachedSettingRow(cache, detail, value, onClick, composer, changed);
    }

    /** A layout choice's row (AdapterSessionRows.layoutRow), as ComposableLambdaAdapter kind 27 restarts it. */
    public static void j(androidx.compose.runtime.MutableState state, app.model.ChatLayoutState layout, app.model.ChatLayoutState current, kotlin.jvm.functions.Function1 onPick, Composer composer, int changed) {
        AdapterSessionRows.layoutRow(state, layout, current, onPick, composer, changed);
    }

    /** A section's row (SectionRowRenderer.renderItem), as DispatchInvoker kind 3 restarts it. */
    public static void n(sections.SectionItem item, Composer composer, int changed) {
        app.callbacks.SectionRowRenderer.renderItem(item, composer, changed);
    }

    /** The rows of a state cache (SectionRowRenderer.renderStates), as DispatchInvoker kind 15 restarts it. */
    public static void L(app.ui.StateCache cache, Composer composer, int changed) {
        app.callbacks.SectionRowRenderer.renderStates(cache, composer, changed);
    }

    private b_2() {
    }

    /** c1(request, config, action, mode): the chat's own choice, on or off, for its delivery receipts (ReceiptChoices; SwitchAction kinds 1 and 2). */
    public static void c1(app.model.Album request, model.Options config, Function0 action, model.Mode mode) {
        ReceiptChoices.choose(request, config, action, mode);
    }

    /** d1(request, config, action): the chat's delivery receipts back to the profile's default (ReceiptChoices; SwitchAction kind 0). */
    public static void d1(app.model.Album request, model.Options config, Function0 action) {
        ReceiptChoices.choose(request, config, action, null);
    }

    /** g0(state, registry, album, payload, continuation): the composer's media send (MediaSends.send; ContinuationResume is its frame). */
    public static Object g0(androidx.compose.runtime.MutableState state, model.Registry registry, app.model.Album album, model.Payload payload, kotlin.coroutines.Continuation continuation) {
        return MediaSends.INSTANCE.send(state, registry, album, payload, continuation);
    }

    /** B(shown, enabled, onConfirm, onDismiss, composer, changed): an alert while shown holds true (ConfirmAlerts.kt; app.chat.ui.ComposeLambda2's last kind). */
    public static void B(androidx.compose.runtime.MutableState shown, boolean enabled, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ConfirmAlertsKt.ConfirmAlert(shown, enabled, onConfirm, onDismiss, composer, changed);
    }

    /** F(modifier, icon, text, enabled, selected, onClick, composer, changed): an icon and text row (SwitchableScreenLambda kind 0; app.chat.ui.IconTextRow). */
    public static void F(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, String text, boolean enabled, boolean selected, Function0 onClick, Composer composer, int changed) {
        app.chat.ui.StateValueRowsKt.IconTextRow(modifier, icon, text, enabled, selected, onClick, composer, changed);
    }

    /** S(user, state, onChange, composer, changed): the profile's name with the state (ScreenRenderer kind 0; app.chat.ui.UserStateRow). */
    public static void S(app.model.User2 user, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        app.chat.ui.StateValueRowsKt.UserStateRow(user, state, onChange, composer, changed);
    }

    /** S(stats, state, onChange, composer, changed): the servers of a contact's connection (app.chat.ui.AppRestarter kind 0; ContactInfoRows). */
    public static void S(app.model.ConnectionStats stats, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        ContactInfoRows.INSTANCE.statsRows(stats, state, onChange, composer, 0);
    }

    /** x(onClick, composer, changed): the row that opens a contact's chat (AppRestarter kind 0; ContactInfoRows). */
    public static void x(Function0 onClick, Composer composer, int changed) {
        ContactInfoRows.INSTANCE.openRow(onClick, composer, 0);
    }

    /** e0(onClick, composer, changed): the row that shares a contact's link (AppRestarter kind 0; ContactInfoRows). */
    public static void e0(Function0 onClick, Composer composer, int changed) {
        ContactInfoRows.INSTANCE.linkRow(onClick, composer, 0);
    }

    /** R(modifier, album, contact, onOpen, onMore, composer, changed): a contact's section (app.call.messages.contactSection). */
    public static void R(androidx.compose.ui.Modifier modifier, app.model.Album album, app.model.Contact contact, Function0 onOpen, Function0 onMore, Composer composer, int changed) {
        app.call.messages.DispatchViewsKt.contactSection(modifier, album, contact, onOpen, onMore, composer, changed);
    }

    /** G(flag, name, line1..line4, composer, changed) */
    public static void G(String flag, String name, String line1, String line2, String line3, String line4,
                         Composer composer, int changed) {
        OnboardingRowsKt.CountryRow(flag, name, line1, line2, line3, line4, composer, 0);
    }

    /** l(onDismissRequest, title, content, composer, changed, defaults): the app's dialog frame. */
    public static void l(Function0 onDismissRequest, Function2 title, Function2 content, Composer composer, int changed, int defaults) {
        DialogFramesKt.DialogFrame(onDismissRequest, title, content, composer, 0);
    }

    /** h0(title): the title part of a dialog frame. */
    public static ComposableLambda h0(String title) {
        return DialogFramesKt.dialogTitle(title);
    }

    /** i(text, hostDevice, centered, flags, body, content, composer, changed, defaults): the text of a dialog. */
    public static void i(String text, Pair hostDevice, boolean centered, int flags, Function2 body, Function2 content, Composer composer, int changed, int defaults) {
        DialogFramesKt.DialogText(text, hostDevice, centered, flags, body, content, composer, 0);
    }

    /** E(hostDevice, enabled, composer, changed): the line of the remote device a dialog concerns. */
    public static void E(Pair hostDevice, boolean enabled, Composer composer, int changed) {
        DialogFramesKt.DeviceLine(hostDevice, enabled, composer, changed);
    }

    /** g(title, hostDevice, enabled, content, composer, changed): a section under its title (SectionFrames.kt). */
    public static void g(androidx.compose.ui.text.AnnotatedString title, Pair hostDevice, boolean enabled, Function2 content, Composer composer, int changed) {
        SectionFramesKt.TitledSection(title, hostDevice, enabled, content, composer, 0);
    }

    /** K(status, composer, changed): a connection's network status row (NetworkStatusViews.kt). */
    public static void K(app.model.SecurityItem status, Composer composer, int changed) {
        NetworkStatusViewsKt.NetworkStatusRow(status, composer, 0);
    }

    /** T(status, composer, changed): a connection's network status dot (NetworkStatusViews.kt). */
    public static void T(app.model.SecurityItem status, Composer composer, int changed) {
        NetworkStatusViewsKt.NetworkStatusDot(status, composer, 0);
    }

    /** D(asset, modifier, size, dimmed, composer, changed, defaults): an asset's badge (app.components.AssetBadge); defaults bit 1 = no modifier, bit 3 = not dimmed. */
    public static void D(app.balance.CryptoAsset asset, androidx.compose.ui.Modifier modifier, float size, boolean dimmed, Composer composer, int changed, int defaults) {
        app.components.AssetBadgeKt.AssetBadge(asset, (defaults & 2) != 0 ? null : modifier, size, (defaults & 8) == 0 && dimmed, composer, 0);
    }

    /** Q(changed, composer) */
    public static void Q(int changed, Composer composer) {
        OnboardingRowsKt.VersionLine(composer, 0);
    }

    /** k1(): the wallet icon of the wallet's header (material's Filled.AccountBalanceWallet; medium confidence). */
    public static androidx.compose.ui.graphics.vector.ImageVector k1() {
        return androidx.compose.material.icons.filled.AccountBalanceWalletKt.getAccountBalanceWallet(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * l1(node, components, content, includeSpacer, composer, changed, defaults): the markdown
     * renderer's handleElement in a column (draws one block node; false when the node is none it
     * draws); changed and defaults pass through (default includeSpacer = bit 8).
     */
    public static boolean l1(org.intellij.markdown.ast.ASTNode node, com.mikepenz.markdown.compose.components.MarkdownComponents components,
                             String content, boolean includeSpacer, Composer composer, int changed, int defaults) {
        return com.mikepenz.markdown.compose.MarkdownKt.handleElement(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE,
                node, components, content, includeSpacer, composer, changed, defaults);
    }

    /**
     * C1(chatId, contact, state, flag, continuation): the contact info load (loadContactInfo in
     * ContactInfoLoads.kt), under the name that its compiled continuation (app.chat.ui.ResumableCall) calls.
     */
    public static Object C1(Long chatId, app.model.Contact contact, androidx.compose.runtime.MutableState state, boolean flag,
                            kotlin.coroutines.Continuation continuation) {
        return ContactInfoLoadsKt.loadContactInfo(chatId, contact, state, flag, continuation);
    }

    /** c0(changed, composer, onClick, enabled): a group member's primary row (MemberRows.kt). */
    public static void c0(int changed, Composer composer, Function0 onClick, boolean enabled) {
        MemberRowsKt.MemberPrimaryRow(onClick, enabled, composer, 0);
    }

    /** a0(onClick, composer, changed): a group member's row of further options (MemberRows.kt). */
    public static void a0(Function0 onClick, Composer composer, int changed) {
        MemberRowsKt.MemberOptionsRow(onClick, composer, 0);
    }

    /**
     * m1(rhId): the host device that a remote host's screens name, as the dialog texts take it
     * (its id and its name); null for this device. No remote host names are kept, so the name is null.
     */
    public static Pair m1(Long rhId) {
        return rhId == null ? null : new Pair(rhId, null);
    }

    /** z1/x1/A1(action): the confirmations of a member's address switch, its abort and the encryption's renegotiation, before [action]. */
    public static void z1(kotlin.jvm.functions.Function0 action) {
        app.sync.MemberConnectionConfirms.switchAddress(action);
    }

    public static void x1(kotlin.jvm.functions.Function0 action) {
        app.sync.MemberConnectionConfirms.abortSwitch(action);
    }

    public static void A1(kotlin.jvm.functions.Function0 action) {
        app.sync.MemberConnectionConfirms.renegotiate(action);
    }

    /** A value as text for a formatted line: a state gives its current value. */
    public static String v1(Object value) {
        return String.valueOf(value instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State<?>) value).getValue() : value);
    }

    /** s(context, core, contact, stats, profile, alias, code, close, onSearch, composer, changed): a contact's info in the chat info modal (ContactInfoModal). */
    public static void s(app.model.AccountRepository context, app.model.AppSettings.Companion core, app.model.Contact record,
                         app.model.ConnectionStats info, app.model.LocalProfile extra, String title, String text,
                         Function0 close, Function0 onToggle, Composer composer, int changed) {
        app.chat.ui.ChatInfoModalPartsKt.ContactInfoModal(record, text, close, composer, 0);
    }

    /** s(context, settings, contact, stats, profile, alias, code, close, onSearch, composer, changed): the same contact's info, for callers that pass the settings record and the contact's profile (MultiArgLambda kind 0). */
    public static void s(app.model.AccountRepository context, app.model.AppSettings settings, app.model.Contact record,
                         app.model.ConnectionStats info, app.model.Profile extra, String title, String text,
                         Function0 close, Function0 onToggle, Composer composer, int changed) {
        app.chat.ui.ChatInfoModalPartsKt.ContactInfoModal(record, text, close, composer, 0);
    }

    /** O(settings, chatSettings, kind, value, status, onSave, onChange, onClose, rhId, composer, changed): a chat's server options (SessionHelpers.serverOptions). */
    public static void O(app.model.AppSettings settings, app.model.ChatSettingsRecord chatSettings, app.model.ServerKind kind,
                         androidx.compose.runtime.MutableState value, androidx.compose.runtime.MutableState status, Function0 onSave,
                         kotlin.jvm.functions.Function1 onChange, Function0 onClose, Long rhId, Composer composer, int changed) {
        SessionHelpers.serverOptions(settings, chatSettings, kind, value, status, onSave, onChange, onClose, rhId, composer, changed);
    }

    /** m0(owner, continuation): waits until the lifecycle [owner] is at least started (SessionHelpers.awaitStarted). */
    public static Object m0(androidx.lifecycle.Lifecycle owner, kotlin.coroutines.Continuation continuation) {
        return SessionHelpers.awaitStarted(owner, continuation);
    }

    /** A(changed, composer, options, selection, onChange): the server options section's choices (app.settings.ui.ServerOptions). */
    public static void A(int changed, Composer composer, androidx.compose.runtime.MutableState options,
                         androidx.compose.runtime.MutableState selection, kotlin.jvm.functions.Function1 onChange) {
        app.settings.ui.ServerSettingsPartsKt.ServerOptions(options, selection, onChange, composer);
    }

    /** n(alignment, composer, changed): the mark at the side of a reply's quote (QuoteMark). */
    public static void n(androidx.compose.ui.Alignment alignment, Composer composer, int changed) {
        app.chat.ui.QuotePartsKt.QuoteMark(alignment, composer, 0);
    }

    /** w1(repository, rhId, chat, state, previous, saved): saves a chat's new callback (app.chat.ui.StateChangeHandler). */
    public static void w1(app.model.AccountRepository repository, Long rhId, app.model.ChatInfo chat, androidx.compose.runtime.MutableState state,
                          Object previous, androidx.compose.runtime.MutableState saved) {
        app.chat.ui.ChatSessionJobsKt.saveChatCallback(repository, rhId, chat, state, previous, saved);
    }

    /** v(changed, composer, enabled): a mark of whether a part is on (ActionContent kind 1). */
    public static void v(int changed, Composer composer, boolean enabled) {
        app.server.ComposeWidgets.enabledSection(changed, composer, enabled);
    }

    /** U(action, composer, changed): a button that runs action (app.flow.SettingsSectionContent kind 2). */
    public static void U(kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        SettingsSectionRows.openButton(action, composer);
    }

    /** K(entry, composer, changed): the chat of a new item's entry (app.flow.SettingsSectionContent kind 3). */
    public static void K(app.model.ItemEntry entry, Composer composer, int changed) {
        SettingsSectionRows.entryRow(entry, composer);
    }
}
