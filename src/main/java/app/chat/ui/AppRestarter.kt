/*
 * Renders one of seven pieces of screen content, chosen by the integer kind that each constructor
 * fixes: 0 contact actions, 1 the action sheet for a chat message, 2 a tabbed pager overview, 3
 * and 4 a list-configuration sheet and its inner section, 5 an asset card with transaction
 * history, and 6 an amount-entry send screen. Every constructor stores its arguments in the same
 * ten generic fields, but each arranges them differently, so each branch of invoke casts the
 * fields back to the types its own constructor put there. invoke takes the composer as its second
 * argument and a changed-flags number as its third, and hands kinds 4 and 5 to private helpers.
 * Kind 4 builds a nested kind 3 instance as the body of its first section and passes down the
 * states it remembers.
 */
package app.chat.ui

import app.actions.ActionRows
import app.amount.AmountFocusAction
import app.amount.KeyboardFocusAction
import app.balance.AssetOption
import app.balance.CryptoAsset
import app.buttons.ButtonContent
import app.callbacks.ResetCallback
import app.config.ConfigViews
import app.data.ConfigResetAction
import app.data.DataTab
import app.data.PageContent
import app.data.PageCountProvider
import app.data.ProfileViews
import app.files.FileSavers
import app.format.AmountFormat
import app.header.ScreenHeader
import app.history.TransactionRecord
import app.input.AmountChangeHandler
import app.model.ChatEntry
import app.model.ChatInfo
import app.model.ConnLinkContact
import app.model.Contact
import app.model.EmptyContent
import app.model.ItemCallbackAction
import app.model.ListConfigHolder
import app.model.MessageItem
import app.model.PeerInfo
import app.model.ScopedAction
import app.model.ServerCapabilities
import app.pager.PagerViews
import app.platform.PlatformFlags
import app.platform.ResourceStrings
import app.resources.StringsLoader
import app.rows.SettingsRows
import app.rules.ConfigChecks
import app.screen.ScreenContext
import app.screen.ScreenLocals
import app.selection.HistorySelectAction
import app.settings.AssetRowsContent
import app.settings.SettingsContent
import app.settings.ToggleCallback
import app.settings.ToggleState
import app.sheet.MessageSheetCallback
import app.tabs.PagerSync
import app.tabs.TabsContent
import app.theme.ThemeUtils
import app.widgets.IconContent
import F0.*
import A0.*
import Y0.b
import Y0.c
import Y0.k
import r0.j

/**
 * Composable content shared by several screens; [kind] selects which content is rendered
 * and the remaining fields hold the values captured for that content.
 */
class AppRestarter : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Each constructor writes a fixed value from 0 to 6, and the
     * field is a val, so it never changes afterwards. Values 4 and 5 go to private helpers. Any
     * value other than 0 through 5 falls to the send-screen branch, whose casts only match what
     * the kind 6 constructor stores.
     */
    @JvmField
    val kind: Int

    /**
     * Main model of the content: a MessageItem, a Contact, a ChatEntry, a ListConfigHolder
     * (nullable only for kind 4), a list of assets or a CryptoAsset, depending on kind. Each
     * branch casts it to the type its own constructor stored.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val state: F0.Z_2<*>

    /**
     * Holds a ChatInfo, a verification label, the tab list, an onChange callback, hint text or
     * primary text, depending on kind. In kind 0 only whether it is null matters.
     */
    @JvmField
    val detail: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val info: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val label: Any?

    @JvmField
    val target: Any?

    constructor(
        item: MessageItem?,
        chat: ChatInfo?,
        onItemAction: Function4<*, *, *, *, *>,
        replyState: F0.Z_2<*>,
        clipboard: r1.f0_2,
        scope: X8.B_2,
        onEdit: Function2<*, *, *>,
        onInfo: Function2<*, *, *>,
        onDelete: Function2<*, *, *>,
        sheetState: F0.Z_2<*>,
    ) {
        // Kind 1, message action sheet. item and chat may be null, and invoke then draws nothing.
        // sheetState goes into target and is captured by every row action that invoke builds.
        kind = 1
        subject = item
        detail = chat
        callback = onItemAction
        // state holds replyState here. The reply and forward actions check it and capture it.
        state = replyState
        // extra holds the clipboard and payload holds the scope. invoke reads them back as r1.f0_2
        // and X8.B_2 for the copy and save rows.
        extra = clipboard
        payload = scope
        info = onEdit
        // info, handler and label carry the edit, info and delete callbacks. invoke wraps each one
        // in a row action that also captures sheetState.
        handler = onInfo
        label = onDelete
        target = sheetState
    }

    /**
     * Kind 0, contact actions. The contact-link control is emitted after the readiness check, so
     * contactLink is used even when the contact is not ready or has no server.
     */
    constructor(
        contact: Contact,
        verifyLabel: String?,
        onVerify: Function0<*>,
        onOpen: Function0<*>,
        peer: PeerInfo?,
        statusState: F0.Z_2<*>,
        onStatusChange: Function1<*, *>,
        capabilities: ServerCapabilities?,
        onCapabilityAction: Function0<*>,
        contactLink: ConnLinkContact,
    ) {
        // The fields are filled in a different arrangement than in kind 1. For example, state
        // holds statusState here but replyState there, which is why every branch of invoke
        // re-reads the fields by its own kind.
        kind = 0
        subject = contact
        detail = verifyLabel
        callback = onVerify
        extra = onOpen
        info = peer
        state = statusState
        handler = onStatusChange
        // label holds the capabilities object, which may be null. payload holds the callback that
        // is used only when those capabilities report support.
        label = capabilities
        payload = onCapabilityAction
        target = contactLink
    }

    /**
     * Kind 2, overview pager. tabState must hold a DataTab. The four states, selection, padding
     * and onAction are handed unchanged to PageContent.
     */
    constructor(
        entry: ChatEntry?,
        tabState: F0.Z_2<*>,
        tabs: ArrayList<*>,
        padding: m0.v_2,
        selection: F0.W0_2<*>,
        firstState: F0.Z_2<*>,
        secondState: F0.Z_2<*>,
        thirdState: F0.Z_2<*>,
        fourthState: F0.Z_2<*>,
        onAction: Function0<*>,
    ) {
        kind = 2
        subject = entry
        state = tabState
        // detail holds the tab list as an ArrayList. TabsContent receives it together with the
        // pager state.
        detail = tabs
        extra = padding
        payload = selection
        info = firstState
        handler = secondState
        label = thirdState
        target = fourthState
        callback = onAction
    }

    /**
     * Kind 4, outer settings sheet for a list configuration. A null config shows the default
     * sections. Otherwise invoke builds a kind 3 instance from onReset, onChange, onToggle,
     * detailsState and onDetails.
     */
    constructor(
        peer: PeerInfo?,
        config: ListConfigHolder?,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onReset: Function1<*, *>,
        onChange: Function1<*, *>,
        onToggle: Function2<*, *, *>,
        detailsState: F0.Z_2<*>,
        onDetails: Function1<*, *>,
        onExtra: Function0<*>,
    ) {
        kind = 4
        info = peer
        subject = config
        callback = onPrimary
        extra = onSecondary
        handler = onReset
        // detail carries onChange here, not text. It becomes onChange of the nested kind 3
        // instance.
        detail = onChange
        label = onToggle
        // state here is detailsState. Kind 4 never reads it itself and only forwards it as the
        // nested instance's detailsState.
        state = detailsState
        target = onDetails
        payload = onExtra
    }

    /**
     * Kind 3, inner configuration section. The one call to this constructor, in
     * configSheetContent, passes the toggle, saved-toggle and expanded states that method
     * remembers.
     */
    constructor(
        config: ListConfigHolder,
        expandedState: F0.Z_2<*>,
        onReset: Function1<*, *>,
        onChange: Function1<*, *>,
        toggleState: F0.Z_2<*>,
        onToggle: Function2<*, *, *>,
        peer: PeerInfo?,
        detailsState: F0.Z_2<*>,
        onDetails: Function1<*, *>,
        savedToggleState: F0.Z_2<*>,
    ) {
        kind = 3
        subject = config
        state = expandedState
        handler = onReset
        detail = onChange
        // callback holds the toggle state here, not a function. Kind 3 reads it back as
        // F0.Z_2<ToggleState>.
        callback = toggleState
        extra = onToggle
        info = peer
        payload = detailsState
        label = onDetails
        target = savedToggleState
    }

    /**
     * Kind 6, send screen. selectedAsset must hold an AssetOption and amountState a String.
     * customLabel replaces the asset symbol in the label while editingState is true, and prefix is
     * then drawn before the amount.
     */
    constructor(
        assets: List<*>,
        selectedAsset: F0.Z_2<*>,
        keyboard: r1.O0_2,
        hint: String,
        focusRequester: W0.r_2,
        editingState: F0.Z_2<*>,
        amountState: F0.Z_2<*>,
        customLabel: String,
        prefix: String,
        errorState: F0.Z_2<*>,
    ) {
        kind = 6
        subject = assets
        state = selectedAsset
        // callback holds the keyboard argument. Both the asset-row action and the amount-box
        // action capture it.
        callback = keyboard
        detail = hint
        extra = focusRequester
        payload = editingState
        info = amountState
        // handler and label hold plain strings here: the custom label and the prefix.
        handler = customLabel
        label = prefix
        target = errorState
    }

    /**
     * Kind 5, asset detail with history. loadingState holds a Boolean and historyState a list of
     * TransactionRecord. selectedState is captured by the select action of each history row.
     */
    constructor(
        asset: CryptoAsset,
        onCopy: Function0<*>,
        primaryText: String,
        address: String,
        secondaryText: String,
        balanceState: F0.W0_2<*>,
        loadingState: F0.Z_2<*>,
        historyState: F0.Z_2<*>,
        ownerLabel: String,
        selectedState: F0.Z_2<*>,
    ) {
        kind = 5
        subject = asset
        callback = onCopy
        detail = primaryText
        extra = address
        payload = secondaryText
        // info holds an F0.W0_2 balance state, which invoke passes to CardContent without reading
        // it.
        info = balanceState
        state = loadingState
        handler = historyState
        label = ownerLabel
        target = selectedState
    }

    /**
     * Draws the kind 4 settings sheet. It shows a header titled from settingsTitle with the peer's
     * updatedAt, then a full-width column. Without a config, the column holds a profile section
     * whose button runs callback, the advanced section with default rows, and a section button
     * running extra. With a config, it remembers three states, nests a kind 3 instance in the
     * profile section, and adds a final button running payload. It returns Unit on every path.
     */
    private fun configSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        // Drawing is skipped only when the flags masked with 0x11 equal 16 and C() returns true.
        // For example, flags 16 give 16 and may skip, flags 17 give 17 and always draw, and flags
        // 0 give 0 and always draw.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val title = W3.a_2.X(StringsLoader.settingsTitle, composer)
            // With no peer, the ?. call yields a null updatedAt, and that null goes to m1 as is.
            val peer = info as PeerInfo?
            ScreenHeader.show(title, android.support.v4.media.session.b_2.m1(peer?.updatedAt), false, 0.0f, false, composer, 0, 28)
            // Full width (fraction 1.0), then padding in which only the bottom value,
            // ThemeUtils.bottomPadding, is set.
            val columnModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f),
                0.0f, 0.0f, 0.0f, ThemeUtils.bottomPadding, 7,
            )
            val horizontalAlignment = R0.c_2.f0
            val measurePolicy = m0.w_2.a(m0.l.f, horizontalAlignment, composer, 54)
            // Column layout node
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = R0.a_2.d(composer, columnModifier)
            val nodeFactory = q1.j_2.b
            composer.c0()
            // O decides between m(nodeFactory) and m0(). The same split opens every layout node in
            // this class.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setKeyHash = q1.j_2.j
            if (composer.O || composer.M() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            F0.b_2.z(composer, q1.j_2.d, materialized)
            // The same two title resources serve both layouts below. Only the way they are
            // resolved and upper-cased differs between the branches.
            val secondaryTitle = StringsLoader.advancedSectionTitle
            val primaryTitle = StringsLoader.profileSectionTitle
            val config = subject as ListConfigHolder?
            val onSecondary = extra as Function0<*>
            // No configuration, so only fixed sections are drawn. Their headings are resolved
            // through ResourceStrings and upper-cased.
            if (config == null) {
                composer.Y(-1741258073)
                val heading = ResourceStrings.get(primaryTitle).uppercase()
                // The profile section's content is ButtonContent around callback (onPrimary) with
                // the integer 10. Each content block built here passes its own distinct integer as
                // the first argument to d.
                SettingsRows.section(
                    heading, 0L, null, 0.0f,
                    N0.i_2.d(612711257, ButtonContent(callback as Function0<*>, 10), composer),
                    composer, 24576, 14,
                )
                SettingsRows.divider(false, false, composer, 0, 3)
                val secondHeading = ResourceStrings.get(secondaryTitle).uppercase()
                // The advanced section uses SettingsContent.defaultRows. The configured layout
                // uses configuredRows instead.
                SettingsRows.section(secondHeading, 0L, null, 0.0f, SettingsContent.defaultRows, composer, 24576, 14)
                SettingsRows.divider(true, false, composer, 54, 0)
                // Section with a null heading whose only content is a button running extra
                // (onSecondary). The configured layout draws the same button with the integer 12.
                SettingsRows.section(
                    null, 0L, null, 0.0f,
                    N0.i_2.d(-1891373551, ButtonContent(onSecondary, 11), composer),
                    composer, 24576, 15,
                )
                // Closes the group opened by Y(-1741258073) at the start of this branch.
                composer.q(false)
            } else {
                // Three states are remembered here. Each slot is replaced by a new state, stored
                // with j0, only when it equals the empty marker. Later passes therefore reuse the
                // same toggle, saved toggle and expanded flag instead of rebuilding them from
                // config.
                var toggleSlot = A0.Q_2.e(-1740746046, 1849434622, composer)
                val empty = F0.k_2.a
                if (toggleSlot === empty) {
                    // The toggle starts from config.enabled. For example, enabled false gives
                    // ToggleState(false), and that value also reaches the first divider's flag
                    // below.
                    toggleSlot = F0.b_2.u(ToggleState(config.enabled))
                    composer.j0(toggleSlot)
                }
                val toggle = toggleSlot as F0.Z_2<ToggleState>
                var savedSlot = A0.Q_2.f(1849434622, composer, false)
                if (savedSlot === empty) {
                    // The saved toggle starts from the toggle's value at creation, so both begin
                    // with the same ToggleState. It is filled only on the first pass, so the
                    // toggle's later values do not overwrite it here.
                    savedSlot = F0.b_2.u(toggle.value)
                    composer.j0(savedSlot)
                }
                val savedToggle = savedSlot as F0.Z_2<ToggleState>
                var expandedSlot = A0.Q_2.f(1849434622, composer, false)
                if (expandedSlot === empty) {
                    // The section starts expanded (true). IconContent and the nested
                    // ProfileViews.header both read this same state.
                    expandedSlot = F0.b_2.u(true)
                    composer.j0(expandedSlot)
                }
                val expanded = expandedSlot as F0.Z_2<Boolean>
                composer.q(false)
                val heading = W3.a_2.X(primaryTitle, composer).uppercase()
                composer.Y(-1857257442)
                // The header icon content is built only when the profile has an image. Otherwise
                // null is passed in its place.
                val headerIcon = if (config.profile.image != null) {
                    N0.i_2.d(747028818, IconContent(expanded, 11), composer)
                } else {
                    null
                }
                composer.q(false)
                // The nested kind 3 body remaps kind 4's fields: label to onToggle, handler to
                // onReset, detail to onChange, state to detailsState and target to onDetails, plus
                // the three states remembered above. Any change to the order of kind 3's
                // constructor parameters must be mirrored in this call.
                val onToggle = label as Function2<*, *, *>
                val sectionPeer = info as PeerInfo?
                SettingsRows.sectionWithButton(
                    heading, headerIcon, null, 0.0f,
                    N0.i_2.d(
                        1308653914,
                        AppRestarter(
                            config, expanded, handler as Function1<*, *>, detail as Function1<*, *>, toggle,
                            onToggle, sectionPeer, state, target as Function1<*, *>, savedToggle,
                        ),
                        composer,
                    ),
                    composer, 24576, 12,
                )
                // The divider's first flag follows the toggle's current value rather than
                // config.enabled.
                SettingsRows.divider(toggle.value.enabled, false, composer, 0, 2)
                val secondHeading = ResourceStrings.get(secondaryTitle).uppercase()
                SettingsRows.section(secondHeading, 0L, null, 0.0f, SettingsContent.configuredRows, composer, 24576, 14)
                SettingsRows.divider(false, false, composer, 48, 1)
                SettingsRows.section(
                    null, 0L, null, 0.0f,
                    N0.i_2.d(-406130471, ButtonContent(onSecondary, 12), composer),
                    composer, 24576, 15,
                )
                SettingsRows.divider(false, false, composer, 48, 1)
                // The last section's button runs payload (onExtra). It appears only in the
                // configured layout.
                SettingsRows.section(
                    null, 0L, null, 0.0f,
                    N0.i_2.d(-637393190, ButtonContent(payload as Function0<*>, 13), composer),
                    composer, 24576, 15,
                )
                composer.q(false)
            }
            // Closes the column node opened before the branch. The bottom spacer is placed after
            // it.
            composer.q(true)
            SettingsRows.bottomSpacer(0, composer)
        }
        return Unit
    }

    /**
     * Draws the kind 5 asset screen. It shows a header with the asset title, a card with the copy
     * action and address texts, and a history title. Below that comes one of three states: a
     * loading box, an empty-history message, or one row per TransactionRecord. Every path ends
     * with a 140 spacer and returns Unit.
     */
    private fun assetHistoryContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val asset = subject as CryptoAsset
            ScreenHeader.show(asset.title, null, false, 0.0f, false, composer, 0, 30)
            val colorSchemeLocal = A0.W_2.a
            // The card colour is the scheme colour d() at alpha 0.03. The same scheme local is
            // read again for the title colour.
            val cardColor = Y0.r_2.b((composer.l(colorSchemeLocal) as A0.U_2).d(), 0.03f, 0.0f, 0.0f, 0.0f, 14)
            val cardShape = u0.g_2.b(20)
            val modifier = R0.n_2.b
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val horizontalPadding = ThemeUtils.horizontalPadding
            val verticalPadding = 16f
            // The card is padded with ThemeUtils.horizontalPadding and 16. The history title
            // reuses both values as its left and top padding.
            val cardModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, verticalPadding)
            val address = extra as String
            val secondaryText = payload as String
            val balanceState = info as F0.W0_2<*>
            val onCopy = callback as Function0<*>
            val primaryText = detail as String
            // CardContent receives onCopy, the asset, the three texts and the balance state, plus
            // the integer 5.
            A0.l0_2.d(
                cardModifier, cardShape, cardColor, 0,
                N0.i_2.d(-1952716576, CardContent(onCopy, asset, primaryText, address, secondaryText, balanceState, 5), composer),
                composer, 1769478, 24,
            )
            val historyTitle = W3.a_2.X(StringsLoader.historyTitle, composer)
            val titleSize = ActionRows.sp(18)
            val bold = F1.y_2.a0
            val titleColor = (composer.l(colorSchemeLocal) as A0.U_2).d()
            A0.c4_2.b(
                historyTitle,
                androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, verticalPadding, 0.0f, 12f, 4),
                titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 131024,
            )
            // Here state holds the Boolean loading flag. While it is true, the history list is not
            // read at all, even if records exist.
            val loading = state.value as Boolean
            val center = R0.c_2.W
            if (loading) {
                // Each of the three states opens its own group with a distinct key and closes it
                // with q(false) after its box or rows.
                composer.Y(514646356)
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 32f, 0.0f, 0.0f, 13,
                )
                // The box centres its content (R0.c_2.W) and has top padding 32. The empty-history
                // box below uses the same layout.
                val boxPolicy = m0.q_2.d(center, false)
                // Box layout node
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = R0.a_2.d(composer, boxModifier)
                val nodeFactory = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, boxPolicy)
                F0.b_2.z(composer, q1.j_2.f, localMap)
                val setKeyHash = q1.j_2.j
                if (composer.O || composer.M() != keyHash) {
                    A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                U8.p_2.u(null, 0.0f, 32f, 3.0f, composer, 3456, 3)
                // q(true) closes the box node, then q(false) closes the loading group.
                composer.q(true)
                composer.q(false)
            } else {
                // handler must hold a list of TransactionRecord. An empty list shows
                // historyEmptyText at alpha 0.5 in a centred box.
                val history = handler as F0.Z_2<List<TransactionRecord>>
                if (history.value.isEmpty()) {
                    composer.Y(514853033)
                    val boxModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 32f, 0.0f, 0.0f, 13,
                    )
                    val boxPolicy = m0.q_2.d(center, false)
                    // Box layout node
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, boxModifier)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxPolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    val emptyText = W3.a_2.X(StringsLoader.historyEmptyText, composer)
                    val emptyColor = Y0.r_2.b((composer.l(colorSchemeLocal) as A0.U_2).d(), 0.5f, 0.0f, 0.0f, 0.0f, 14)
                    A0.c4_2.b(
                        emptyText, null, emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066,
                    )
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.Y(515115045)
                    // One box per record, each with vertical padding 6 and its own open/close
                    // pair. The whole list is drawn in a single pass.
                    for (record in history.value) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 6f, 1,
                        )
                        val rowPolicy = m0.q_2.d(R0.c_2.S, false)
                        // Box layout node for one history row
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = R0.a_2.d(composer, rowModifier)
                        val nodeFactory = q1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, q1.j_2.g, rowPolicy)
                        F0.b_2.z(composer, q1.j_2.f, localMap)
                        val setKeyHash = q1.j_2.j
                        if (composer.O || composer.M() != keyHash) {
                            A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                        }
                        F0.b_2.z(composer, q1.j_2.d, materialized)
                        // Only the copy with the formatted value is passed on. That copy is also
                        // what the remembered select action is checked against and captures.
                        val displayed = record.copy(value = AmountFormat.format(record.value))
                        // A blank symbol on the record falls back to the asset's symbol
                        val symbol = record.symbol?.takeUnless { it.isBlank() } ?: asset.symbol
                        composer.Y(-1633490746)
                        // The select action is rebuilt when h reports a different displayed
                        // record. It captures target (selectedState) together with the integer 8.
                        val recordChanged = composer.h(displayed)
                        var selectSlot = composer.M()
                        if (recordChanged || selectSlot === F0.k_2.a) {
                            val selectedState = target as F0.Z_2<*>
                            selectSlot = HistorySelectAction(8, displayed, selectedState)
                            composer.j0(selectSlot)
                        }
                        val onSelect = selectSlot as Function0<*>
                        composer.q(false)
                        // label is ownerLabel for kind 5 and must be a String. The fourth and
                        // fifth arguments are always null here.
                        PagerViews.transactionRow(displayed, label as String, symbol, null, null, onSelect, composer, 0)
                        composer.q(true)
                    }
                    composer.q(false)
                }
            }
            // A fixed 140 spacer follows whichever of the three states was drawn.
            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 140f))
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every branch casts p2 to the composer and p3 to the changed-flags
     * number, and p1 is never read, including by the two helpers. Kinds 4 and 5 return the
     * helper's Unit directly; all other kinds reach the final return.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // This group is opened whether or not the contact is ready, and the q(false)
                    // after the if closes it, so both paths leave the same group count.
                    composer.Y(1811809819)
                    val contact = subject as Contact
                    // Both checks must pass. Otherwise only the contact-link control below is
                    // drawn.
                    if (contact.isReady() && contact.hasServer()) {
                        composer.Y(1811811015)
                        // Only whether detail is null matters. The verified flag comes from the
                        // contact, not from this string.
                        if ((detail as String?) != null) {
                            val verified = contact.isVerified()
                            android.support.v4.media.session.b_2.c0(0, composer, callback as Function0<*>, verified)
                        }
                        composer.q(false)
                        // The call taking extra (onOpen) is not conditional within the ready
                        // block. The call after it gets the peer, the status state and its change
                        // callback.
                        android.support.v4.media.session.b_2.x(extra as Function0<*>, composer, 0)
                        android.support.v4.media.session.b_2.S(info as PeerInfo?, state, handler as Function1<*, *>, composer, 0)
                        // A null capabilities object skips the capability control, and so does one
                        // whose isSupported() returns false.
                        val capabilities = label as ServerCapabilities?
                        if (capabilities != null && capabilities.isSupported()) {
                            android.support.v4.media.session.b_2.a0(payload as Function0<*>, composer, 0)
                        }
                    }
                    composer.q(false)
                    composer.Y(5004770)
                    // The link action is rebuilt only when h reports a different contactLink.
                    // ContactAction receives the link and the integer 3.
                    val contactLink = target as ConnLinkContact
                    val linkChanged = composer.h(contactLink)
                    var linkSlot = composer.M()
                    if (linkChanged || linkSlot === F0.k_2.a) {
                        linkSlot = ContactAction(contactLink, 3)
                        composer.j0(linkSlot)
                    }
                    val onLinkClick = linkSlot as Function0<*>
                    composer.q(false)
                    android.support.v4.media.session.b_2.e0(onLinkClick, composer, 0)
                }
            }

            1 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Nothing is drawn unless both item and chat are non-null. No group is opened
                    // for the null cases.
                    val item = subject as MessageItem?
                    if (item != null) {
                        val chat = detail as ChatInfo?
                        if (chat != null) {
                            composer.Y(-2031041111)
                            // A saver exists only for items with a file. The save row requires
                            // file.canSave, so whenever that row shows, a saver was remembered.
                            val file = item.file
                            val saver = if (file != null) {
                                FileSavers.rememberSaver(file, composer, 0)
                            } else {
                                null
                            }
                            composer.q(false)
                            composer.Y(-1224400529)
                            val onItemAction = callback as Function4<*, *, *, *, *>
                            // The reaction callback is rebuilt when onItemAction, chat or item
                            // changes. MessageSheetCallback also captures sheetState, which the
                            // check does not compare.
                            val reactionChanged = composer.h(onItemAction) or composer.h(chat) or composer.h(item)
                            var reactionSlot = composer.M()
                            val sheetState = target as F0.Z_2<*>
                            if (reactionChanged || reactionSlot === F0.k_2.a) {
                                reactionSlot = MessageSheetCallback(onItemAction, chat, item, sheetState, 3)
                                composer.j0(reactionSlot)
                            }
                            val onReaction = reactionSlot as Function1<*, *>
                            composer.q(false)
                            ActionRows.reactionsRow(item, chat, onReaction, composer, 0)
                            composer.Y(-2031032511)
                            val meta = item.meta
                            // Reply needs a live item: deletedAt is null and the item is not
                            // local.
                            if (meta.deletedAt == null && !item.isLocal) {
                                val text = ResourceStrings.get(StringsLoader.replyLabel)
                                val icon = O8.b_2.K(StringsLoader.replyIcon, composer)
                                composer.Y(-1224400529)
                                // The cache inputs are state, item and the constant true.
                                // sheetState is captured but not compared.
                                val replyChanged = composer.h(state) or composer.h(item) or composer.i(true)
                                var replySlot = composer.M()
                                if (replyChanged || replySlot === F0.k_2.a) {
                                    // The reply row uses SheetStateAction with the integer 0. The
                                    // forward row uses the same class with 1.
                                    replySlot = SheetStateAction(sheetState, state, item, 0)
                                    composer.j0(replySlot)
                                }
                                val onReply = replySlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(text, icon, 0L, onReply, composer, 0, 4)
                            }
                            composer.q(false)
                            val content = item.content
                            // && binds tighter than ||, so this is true when the text is
                            // non-empty, or when a file exists and is loaded. For example, empty
                            // text with an unloaded file gives false and hides both copy rows.
                            val hasText = content.text().length > 0 || file != null && file.isLoaded()
                            composer.Y(-2031011113)
                            if (hasText) {
                                val copyText = ResourceStrings.get(StringsLoader.copyLabel)
                                val copyIcon = O8.b_2.K(StringsLoader.copyIcon, composer)
                                composer.Y(-1746271574)
                                val itemChanged = composer.h(item)
                                val clipboard = extra as r1.f0_2
                                // Copy and copy-all differ only in ClipboardAction's last integer,
                                // 0 and 1. Both compare the item with h and the clipboard with j.
                                val copyChanged = itemChanged or composer.j(clipboard)
                                var copySlot = composer.M()
                                if (copyChanged || copySlot === F0.k_2.a) {
                                    copySlot = ClipboardAction(sheetState, item, clipboard, 0)
                                    composer.j0(copySlot)
                                }
                                val onCopy = copySlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(copyText, copyIcon, 0L, onCopy, composer, 0, 4)
                                val copyAllText = ResourceStrings.get(StringsLoader.copyAllLabel)
                                val copyAllIcon = O8.b_2.K(StringsLoader.copyAllIcon, composer)
                                composer.Y(-1746271574)
                                val copyAllChanged = composer.h(item) or composer.j(clipboard)
                                var copyAllSlot = composer.M()
                                if (copyAllChanged || copyAllSlot === F0.k_2.a) {
                                    copyAllSlot = ClipboardAction(sheetState, item, clipboard, 1)
                                    composer.j0(copyAllSlot)
                                }
                                val onCopyAll = copyAllSlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(copyAllText, copyAllIcon, 0L, onCopyAll, composer, 0, 4)
                            }
                            composer.q(false)
                            composer.Y(-2030994690)
                            // Save needs a file that reports canSave. The action captures
                            // sheetState, scope, saver and item with the integer 5.
                            if (file != null && file.canSave) {
                                val saveText = ResourceStrings.get(StringsLoader.saveLabel)
                                val saveIcon = O8.b_2.K(StringsLoader.saveIcon, composer)
                                composer.Y(-1224400529)
                                val scope = payload as X8.B_2
                                val saveChanged = composer.j(scope) or composer.j(saver) or composer.h(item)
                                var saveSlot = composer.M()
                                if (saveChanged || saveSlot === F0.k_2.a) {
                                    saveSlot = ScopedAction(sheetState, scope, saver, item, 5)
                                    composer.j0(saveSlot)
                                }
                                val onSave = saveSlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(saveText, saveIcon, 0L, onSave, composer, 0, 4)
                            }
                            composer.q(false)
                            composer.Y(-2030983975)
                            // Forward needs meta.canForward and a body that is not EmptyContent.
                            if (meta.canForward && content.body() !is EmptyContent) {
                                val forwardText = ResourceStrings.get(StringsLoader.forwardLabel)
                                val forwardIcon = O8.b_2.K(StringsLoader.forwardIcon, composer)
                                composer.Y(-1224400529)
                                val forwardChanged = composer.h(state) or composer.h(item) or composer.i(true)
                                var forwardSlot = composer.M()
                                if (forwardChanged || forwardSlot === F0.k_2.a) {
                                    forwardSlot = SheetStateAction(sheetState, state, item, 1)
                                    composer.j0(forwardSlot)
                                }
                                val onForward = forwardSlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(forwardText, forwardIcon, 0L, onForward, composer, 0, 4)
                            }
                            composer.q(false)
                            composer.Y(-2030972462)
                            // Edit needs an undeleted item and either no file or one whose
                            // isLoaded() is true. A file that is not loaded hides the row.
                            if (meta.deletedAt == null && (file == null || file.isLoaded())) {
                                val editText = ResourceStrings.get(StringsLoader.editLabel)
                                val editIcon = O8.b_2.K(StringsLoader.editIcon, composer)
                                composer.Y(-1224400529)
                                val onEdit = info as Function2<*, *, *>
                                val editChanged = composer.h(onEdit) or composer.h(chat) or composer.h(item)
                                var editSlot = composer.M()
                                if (editChanged || editSlot === F0.k_2.a) {
                                    // Edit and info both use ChatItemCallback, with the integers 0
                                    // and 1 and their own callbacks. Each is rebuilt when its
                                    // callback, chat or item changes.
                                    editSlot = ChatItemCallback(sheetState, onEdit, chat, item, 0)
                                    composer.j0(editSlot)
                                }
                                val onEditClick = editSlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(editText, editIcon, 0L, onEditClick, composer, 0, 4)
                            }
                            composer.q(false)
                            // The info row has no condition. It always appears once item and chat
                            // are present.
                            val infoText = ResourceStrings.get(StringsLoader.infoLabel)
                            val infoIcon = O8.b_2.K(StringsLoader.infoIcon, composer)
                            composer.Y(-1224400529)
                            val onInfo = handler as Function2<*, *, *>
                            val infoChanged = composer.h(onInfo) or composer.h(chat) or composer.h(item)
                            var infoSlot = composer.M()
                            if (infoChanged || infoSlot === F0.k_2.a) {
                                infoSlot = ChatItemCallback(sheetState, onInfo, chat, item, 1)
                                composer.j0(infoSlot)
                            }
                            val onInfoClick = infoSlot as Function0<*>
                            composer.q(false)
                            ActionRows.actionRow(infoText, infoIcon, 0L, onInfoClick, composer, 0, 4)
                            // Placed between the info row and the optional delete row, with
                            // vertical padding 8.
                            A0.l0_2.e(
                                androidx.compose.foundation.layout.a_2.n(R0.n_2.b, 0.0f, 8f, 1), 0L, 0.0f,
                                0.0f, composer, 6, 14,
                            )
                            // Delete appears only when canDelete() is true. Its row takes the
                            // scheme colour c() and passes 0 as the last argument, where the other
                            // rows pass 4.
                            if (item.canDelete()) {
                                val deleteText = ResourceStrings.get(StringsLoader.deleteLabel)
                                val deleteIcon = O8.b_2.K(StringsLoader.deleteIcon, composer)
                                val deleteColor = (composer.l(A0.W_2.a) as A0.U_2).c()
                                composer.Y(-1746271574)
                                val itemChanged = composer.h(item)
                                val onDelete = label as Function2<*, *, *>
                                val deleteChanged = itemChanged or composer.h(onDelete)
                                var deleteSlot = composer.M()
                                if (deleteChanged || deleteSlot === F0.k_2.a) {
                                    // ItemCallbackAction receives sheetState, item, onDelete and
                                    // the integer 10. It is rebuilt when item or onDelete changes.
                                    deleteSlot = ItemCallbackAction(sheetState, item, onDelete, 10)
                                    composer.j0(deleteSlot)
                                }
                                val onDeleteClick = deleteSlot as Function0<*>
                                composer.q(false)
                                ActionRows.actionRow(deleteText, deleteIcon, deleteColor, onDeleteClick, composer, 0, 0)
                            }
                        }
                    }
                }
            }

            2 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // The header gets the entry's updatedAt, null when there is no entry, and
                    // ThemeUtils.horizontalPadding.
                    val title = W3.a_2.X(StringsLoader.overviewTitle, composer)
                    val entry = subject as ChatEntry?
                    ScreenHeader.show(
                        title, android.support.v4.media.session.b_2.m1(entry?.updatedAt),
                        false, ThemeUtils.horizontalPadding, false, composer, 3072, 20,
                    )
                    // The scope object is created once by b_2.n and reused on later passes.
                    // TabsContent is the only consumer here.
                    var scopeSlot = composer.M()
                    if (scopeSlot === F0.k_2.a) {
                        scopeSlot = F0.b_2.n(composer)
                        composer.j0(scopeSlot)
                    }
                    val scope = scopeSlot as X8.B_2
                    // state must hold a DataTab. Its ordinal goes to the pager-state call together
                    // with the page-count provider.
                    val ordinal = (state.value as DataTab).ordinal
                    composer.Y(1849434622)
                    var pageCountSlot = composer.M()
                    if (pageCountSlot === F0.k_2.a) {
                        // PageCountProvider(19) is created only when the slot is empty and has no
                        // cache inputs, so it is never rebuilt.
                        pageCountSlot = PageCountProvider(19)
                        composer.j0(pageCountSlot)
                    }
                    val pageCount = pageCountSlot as Function0<*>
                    composer.q(false)
                    val pagerState = r0.L_2.b(ordinal, pageCount, composer, 432)
                    val currentPage: Int? = pagerState.j()
                    composer.Y(-1633490746)
                    val pagerChanged = composer.h(pagerState)
                    var syncSlot = composer.M()
                    if (pagerChanged || syncSlot === F0.k_2.a) {
                        // PagerSync captures the tab state and this pagerState. It is rebuilt only
                        // when pagerState changes.
                        syncSlot = PagerSync(state, pagerState, null, 1)
                        composer.j0(syncSlot)
                    }
                    val sync = syncSlot as Function2<*, *, *>
                    composer.q(false)
                    // Keeps the selected tab in step with the pager
                    k5.i4_2.c(currentPage, sync, composer, 0)
                    // The pager's j() is read a second time here for the tab row's selected index.
                    val selectedPage = pagerState.j()
                    val transparent = Y0.r_2.k
                    val indicatorColor = (composer.l(A0.W_2.a) as A0.U_2).g()
                    val tabs = detail as ArrayList<*>
                    // The tab row uses a transparent container and the scheme colour g(). Its tabs
                    // come from TabsContent, built from the tab list, pagerState and the
                    // remembered scope.
                    A0.C3_2.a(
                        selectedPage, null, transparent, indicatorColor, null, null,
                        N0.i_2.d(-360616649, TabsContent(tabs, pagerState, scope, 1), composer),
                        composer, 1573248, 50,
                    )
                    val modifier = R0.n_2.b
                    // !! requires LocalScreenContext to be provided above this content. A null
                    // value throws a NullPointerException here.
                    val screenContext = composer.l(ScreenLocals.LocalScreenContext)!! as ScreenContext
                    val top = R0.c_2.b0
                    // Whether swiping is enabled comes from PlatformFlags and is read on every
                    // pass. The pager's scroll connection comes from the screen context.
                    val swipeEnabled = PlatformFlags.isSwipeEnabled()
                    val fourthState = target as F0.Z_2<*>
                    val onAction = callback as Function0<*>
                    val padding = extra as m0.v_2
                    val selection = payload as F0.W0_2<*>
                    val pageEntry = subject as ChatEntry?
                    val firstState = info as F0.Z_2<*>
                    val secondState = handler as F0.Z_2<*>
                    val thirdState = label as F0.Z_2<*>
                    // Page content receives padding, selection, the entry, all four states and
                    // onAction. pageEntry and the header's entry are the same subject field read
                    // twice.
                    val pageContent = N0.i_2.d(
                        -40704338,
                        PageContent(padding, selection, pageEntry, firstState, secondState, thirdState, fourthState, onAction),
                        composer,
                    )
                    PagerViews.horizontalPager(
                        pagerState, modifier, null, null, 0, 0.0f, top, null, swipeEnabled, false, null,
                        screenContext.pagerScrollConnection, null, null, pageContent, composer,
                        1572912, 24576, 14012,
                    )
                }
            }

            3 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Here subject must be a non-null ListConfigHolder. state is the expanded
                    // flag, read as a Boolean for the profile header.
                    val config = subject as ListConfigHolder
                    val profile = config.profile
                    val expanded = state
                    ProfileViews.header(profile, expanded.value as Boolean, null, null, 0L, false, null, composer, 0, 124)
                    composer.Y(-809002854)
                    // The reset button is drawn only when ConfigChecks.canReset(config) is true.
                    // Its group is opened and closed either way.
                    val resettable = ConfigChecks.canReset(config)
                    val onReset = handler as Function1<*, *>
                    if (resettable) {
                        val resetText = W3.a_2.X(StringsLoader.resetLabel, composer)
                        composer.Y(5004770)
                        val resetChanged = composer.h(onReset)
                        var resetSlot = composer.M()
                        if (resetChanged || resetSlot === F0.k_2.a) {
                            // ResetCallback receives the integer 21 and onReset. It is rebuilt
                            // when onReset changes.
                            resetSlot = ResetCallback(21, onReset)
                            composer.j0(resetSlot)
                        }
                        val onResetClick = resetSlot as Function0<*>
                        composer.q(false)
                        ConfigViews.resetButton(resetText, onResetClick, composer, 0)
                    }
                    composer.q(false)
                    composer.Y(-1224400529)
                    // ConfigResetAction captures config, onReset, onChange and the expanded state.
                    // It is rebuilt when config, onReset or onChange changes; expanded is not
                    // compared.
                    val configChanged = composer.h(config) or composer.h(onReset)
                    val onChange = detail as Function1<*, *>
                    val actionChanged = configChanged or composer.h(onChange)
                    var actionSlot = composer.M()
                    if (actionChanged || actionSlot === F0.k_2.a) {
                        actionSlot = ConfigResetAction(config, onReset, onChange, expanded, 3)
                        composer.j0(actionSlot)
                    }
                    val onConfigAction = actionSlot as Function0<*>
                    composer.q(false)
                    // The config action is passed to b_2.U whether or not the reset button was
                    // drawn.
                    android.support.v4.media.session.b_2.U(onConfigAction, composer, 0)
                    composer.Y(-1746271574)
                    val onToggle = extra as Function2<*, *, *>
                    val toggleChanged = composer.h(onToggle)
                    var toggleSlot = composer.M()
                    // callback is the toggle state here. The toggle callback's cache compares only
                    // onToggle, so toggleState and savedToggle are the ones captured when it was
                    // first built.
                    val toggleState = callback as F0.Z_2<ToggleState>
                    if (toggleChanged || toggleSlot === F0.k_2.a) {
                        val savedToggle = target as F0.Z_2<*>
                        toggleSlot = ToggleCallback(onToggle, toggleState, savedToggle, 0)
                        composer.j0(toggleSlot)
                    }
                    val onToggleClick = toggleSlot as Function1<*, *>
                    composer.q(false)
                    ConfigViews.toggleRow(toggleState, onToggleClick, composer, 6)
                    val detailsState = payload as F0.Z_2<*>
                    // details gets the peer and the config again from info and subject, and
                    // onToggle again from extra.
                    val onDetails = label as Function1<*, *>
                    ConfigViews.details(
                        info as PeerInfo?, subject as ListConfigHolder, detailsState, onDetails,
                        extra as Function2<*, *, *>, composer, 0,
                    )
                    // The pending-changes notice follows the current toggle state and shows only
                    // while enabled is true.
                    if (toggleState.value.enabled) {
                        SettingsRows.notice(0, 2, 0L, composer, W3.a_2.X(StringsLoader.pendingChangesNotice, composer))
                    }
                }
            }

            // Kinds 4 and 5 keep their own methods, and their return value is returned as is.
            4 -> return configSheetContent(p1, p2, p3)

            5 -> return assetHistoryContent(p1, p2, p3)

            else -> {
                // Kind 6 send screen. It draws the asset list, then a column with the tappable
                // asset label, the tappable amount area, the hint and an optional error.
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ScreenHeader.show(W3.a_2.X(StringsLoader.sendTitle, composer), null, false, 0.0f, false, composer, 0, 30)
                    val modifier = R0.n_2.b
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val spacing = 16f
                    // Asset list: full width with top padding 16, content padding 24 and a gap of
                    // 12 between entries.
                    val assetRowModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(24f, 0.0f, 2)
                    val gap = 12f
                    val assetArrangement = m0.l.g(gap)
                    composer.Y(-1633490746)
                    val assets = subject as List<*>
                    // The rows lambda is rebuilt when the assets list (compared with j) or the
                    // selected-asset state changes.
                    val assetsChanged = composer.j(assets) or composer.h(state)
                    var rowsSlot = composer.M()
                    if (assetsChanged || rowsSlot === F0.k_2.a) {
                        rowsSlot = AssetRowsContent(assets, state, 6)
                        composer.j0(rowsSlot)
                    }
                    val assetRows = rowsSlot as Function1<*, *>
                    composer.q(false)
                    u9.l.j(assetRowModifier, null, contentPadding, false, assetArrangement, null, null, false, null, assetRows, composer, 24966, 490)
                    // A spacer of 40 separates the asset list from the column.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 40f))
                    val columnWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontalInset = 32f
                    // The column is inset by 32. The same horizontalInset is passed again when the
                    // amount field's modifier is built.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(columnWidth, horizontalInset, 0.0f, 2)
                    val horizontalAlignment = R0.c_2.f0
                    val columnPolicy = m0.w_2.a(m0.l.c, horizontalAlignment, composer, 48)
                    // Column layout node
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = R0.a_2.d(composer, columnModifier)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, columnLocals)
                    val setKeyHash = q1.j_2.j
                    // state holds the selected AssetOption for this kind. selectedAsset is the
                    // alias used for the label and the trailing symbol.
                    val selectedAsset: F0.W0_2<*> = state
                    if (composer.O || composer.M() != columnKeyHash) {
                        A0.Q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnMaterialized)
                    val centerVertically = R0.c_2.c0
                    val centerArrangement = m0.l.e
                    // The row is clipped with u0.g_2.b(spacing), the same 16 used for the list's
                    // top padding.
                    val clippedRow = j5.t_2.H(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), u0.g_2.b(spacing))
                    composer.Y(1849434622)
                    val interactionSlot = composer.M()
                    // The slot's value is used when present. Otherwise g.e_2.k(composer) supplies
                    // the interaction object.
                    val rowInteraction = (if (interactionSlot === F0.k_2.a) g.e_2.k(composer) else interactionSlot) as k0.l
                    composer.q(false)
                    composer.Y(-1224400529)
                    val keyboard = callback as r1.O0_2
                    val keyboardChanged = composer.h(keyboard)
                    var focusSlot = composer.M()
                    val editingState = payload as F0.Z_2<Boolean>
                    val focusRequester = extra as W0.r_2
                    val amountState = info as F0.Z_2<String>
                    // AmountFocusAction captures focusRequester, keyboard, editingState and
                    // amountState. Its cache compares only keyboard.
                    if (keyboardChanged || focusSlot === F0.k_2.a) {
                        focusSlot = AmountFocusAction(focusRequester, keyboard, editingState, amountState, 0)
                        composer.j0(focusSlot)
                    }
                    val onAssetClick = focusSlot as Function0<*>
                    composer.q(false)
                    // Tapping the clipped row runs the focus action, with vertical padding 4
                    // around the clickable area.
                    val clickableRow = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(clippedRow, rowInteraction, null, false, null, onAssetClick, 28),
                        0.0f, 4f, 1,
                    )
                    val rowPolicy = m0.p0_2.a(centerArrangement, centerVertically, composer, 54)
                    // Row layout node for the selected asset
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = R0.a_2.d(composer, clickableRow)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    F0.b_2.z(composer, setLocals, rowLocals)
                    if (composer.O || composer.M() != rowKeyHash) {
                        A0.Q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, rowMaterialized)
                    val iconSize = 28f
                    m0.q_2.a(androidx.compose.foundation.layout.c_2.m(modifier, iconSize), composer, 6)
                    val smallGap = 8f
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallGap))
                    // Label text: customLabel (handler) while editingState is true, otherwise the
                    // selected asset's symbol, passed through assetLabelFormat. For example,
                    // editing false with symbol "ABC" passes "ABC".
                    val assetLabel = W3.a_2.Y(
                        StringsLoader.assetLabelFormat,
                        arrayOf<Any?>(
                            if (editingState.value) handler as String else (selectedAsset.value as AssetOption).symbol,
                        ),
                        composer,
                    )
                    val labelColor = A0.k1_2.b(composer).g()
                    val medium = F1.y_2.Y
                    val labelSize = ActionRows.sp(16)
                    val showPrefix: F0.W0_2<Boolean> = editingState
                    A0.c4_2.b(
                        assetLabel, null, labelColor, labelSize, null, medium, null, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 130514,
                    )
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallGap))
                    // The edit icon sits in a 28 box clipped by u0.g_2.a, with a background in the
                    // icon's own colour at alpha 0.1.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        j5.t_2.H(androidx.compose.foundation.layout.c_2.m(modifier, iconSize), u0.g_2.a),
                        Y0.r_2.b(A0.k1_2.b(composer).g(), 0.1f, 0.0f, 0.0f, 0.0f, 14),
                        Y0.J_2.a,
                    )
                    val center = R0.c_2.W
                    val iconBoxPolicy = m0.q_2.d(center, false)
                    // Box layout node for the edit icon
                    val iconKeyHash = composer.P
                    val iconLocals = composer.n()
                    val iconMaterialized = R0.a_2.d(composer, iconBoxModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, iconBoxPolicy)
                    F0.b_2.z(composer, setLocals, iconLocals)
                    if (composer.O || composer.M() != iconKeyHash) {
                        A0.Q_2.o(iconKeyHash, composer, iconKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, iconMaterialized)
                    A0.d1_2.b(
                        ScreenHeader.editIcon(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                        A0.k1_2.b(composer).g(), composer, 432, 0,
                    )
                    // These two closes end the edit-icon box and then the clickable row. The
                    // column stays open.
                    composer.q(true)
                    composer.q(true)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallGap))
                    // Amount area: full width, with 80 passed to c_2.g. Tapping it runs
                    // KeyboardFocusAction.
                    val amountBoxModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 80f, 0.0f, 2,
                    )
                    composer.Y(1849434622)
                    val amountInteractionSlot = composer.M()
                    val amountInteraction = (if (amountInteractionSlot === F0.k_2.a) g.e_2.k(composer) else amountInteractionSlot) as k0.l
                    composer.q(false)
                    composer.Y(-1633490746)
                    val amountKeyboardChanged = composer.h(keyboard)
                    var keyboardSlot = composer.M()
                    if (amountKeyboardChanged || keyboardSlot === F0.k_2.a) {
                        // This action receives only focusRequester and keyboard. editingState and
                        // amountState are not passed to it.
                        keyboardSlot = KeyboardFocusAction(focusRequester, keyboard, 0)
                        composer.j0(keyboardSlot)
                    }
                    val onAmountClick = keyboardSlot as Function0<*>
                    composer.q(false)
                    val clickableAmount = androidx.compose.foundation.a_2.e(amountBoxModifier, amountInteraction, null, false, null, onAmountClick, 28)
                    val amountBoxPolicy = m0.q_2.d(center, false)
                    // Box layout node around the amount field
                    val amountBoxKeyHash = composer.P
                    val amountBoxLocals = composer.n()
                    val amountBoxMaterialized = R0.a_2.d(composer, clickableAmount)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, amountBoxPolicy)
                    F0.b_2.z(composer, setLocals, amountBoxLocals)
                    if (composer.O || composer.M() != amountBoxKeyHash) {
                        A0.Q_2.o(amountBoxKeyHash, composer, amountBoxKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, amountBoxMaterialized)
                    // The inner row holds the optional prefix, the text field and the optional
                    // symbol, aligned by R0.c_2.d0.
                    val amountRowPolicy = m0.p0_2.a(centerArrangement, R0.c_2.d0, composer, 54)
                    // Row layout node holding prefix, amount and symbol
                    val amountRowKeyHash = composer.P
                    val amountRowLocals = composer.n()
                    val amountRowMaterialized = R0.a_2.d(composer, modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, amountRowPolicy)
                    F0.b_2.z(composer, setLocals, amountRowLocals)
                    if (composer.O || composer.M() != amountRowKeyHash) {
                        A0.Q_2.o(amountRowKeyHash, composer, amountRowKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, amountRowMaterialized)
                    composer.Y(148952726)
                    // In editing mode the prefix is drawn before the amount at size 56 and the
                    // trailing symbol is skipped; outside editing mode it is the reverse. Both use
                    // Y0.r_2.c at alpha 0.3 while the amount string is empty.
                    if (showPrefix.value) {
                        val prefix = (label as String) + " "
                        val prefixSize = ActionRows.sp(56)
                        composer.Y(148956493)
                        // For example, amount "" gives the faded colour and amount "5" gives the
                        // scheme colour f().
                        val prefixColor = if (amountState.value.length == 0) {
                            Y0.r_2.b(Y0.r_2.c, 0.3f, 0.0f, 0.0f, 0.0f, 14)
                        } else {
                            A0.k1_2.b(composer).f()
                        }
                        composer.q(false)
                        A0.c4_2.b(
                            prefix, null, prefixColor, prefixSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 131026,
                        )
                    }
                    composer.q(false)
                    val amountValue = amountState.value
                    val amountSize = ActionRows.sp(56)
                    val amountColor = A0.k1_2.b(composer).f()
                    // The amount text uses the same size 56 as the prefix and always takes the f()
                    // colour, whatever the amount's length.
                    val amountStyle = B1.O_2(amountColor, amountSize, medium, null, null, 0L, 3, 0L, 16744440)
                    val keyboardOptions = v0.c0_2(3, 7, 115)
                    val cursorColor = A0.k1_2.b(composer).g()
                    val cursorBrush = Y0.P(cursorColor)
                    // The focusRequester attached here is the same one both click actions receive.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.a(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.focus.a_2.a(modifier, focusRequester), m0.Z_2.Min),
                        horizontalInset, Float.NaN,
                    )
                    composer.Y(-1633490746)
                    var changeSlot = composer.M()
                    val errorState = target as F0.Z_2<String>
                    if (changeSlot === F0.k_2.a) {
                        // The change handler is created once, with no cache inputs. It receives
                        // amountState and errorState, so edits and error text both flow through
                        // those two states.
                        changeSlot = AmountChangeHandler(8, amountState, errorState)
                        composer.j0(changeSlot)
                    }
                    val onValueChange = changeSlot as Function1<*, *>
                    composer.q(false)
                    // The field shows amountState's value, uses the style, keyboard options and
                    // cursor brush built above, and gets StateContent(amountState, 29) as its last
                    // content argument.
                    v0.k_2.b(
                        amountValue, onValueChange, fieldModifier, false, false, amountStyle, keyboardOptions, null, false, 0, 0, null, null, null,
                        cursorBrush, N0.i_2.d(1905669396, StateContent(amountState, 29), composer), composer, 1572912, 196608, 16280,
                    )
                    composer.Y(148999471)
                    if (!showPrefix.value) {
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallGap))
                        // Outside editing mode, the selected asset's symbol follows the amount at
                        // size 24, bold, with bottom padding 12.
                        val symbol = (selectedAsset.value as AssetOption).symbol
                        val symbolSize = ActionRows.sp(24)
                        val bold = F1.y_2.a0
                        composer.Y(149004557)
                        val symbolColor = if (amountState.value.length == 0) {
                            Y0.r_2.b(Y0.r_2.c, 0.3f, 0.0f, 0.0f, 0.0f, 14)
                        } else {
                            A0.k1_2.b(composer).f()
                        }
                        composer.q(false)
                        A0.c4_2.b(
                            symbol, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, gap, 7), symbolColor, symbolSize,
                            null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                            131024,
                        )
                    }
                    X4.d_2.u(composer, false, true, true)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallGap))
                    val hintColor = Y0.r_2.c
                    val hintSize = ActionRows.sp(18)
                    // The hint from detail is always shown, at size 18 in Y0.r_2.c.
                    A0.c4_2.b(
                        detail as String, null, hintColor, hintSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026,
                    )
                    composer.Y(-1120137399)
                    // The error text appears only when errorState is non-empty, so the empty
                    // string stands for no error.
                    if (errorState.value.length > 0) {
                        val error = errorState.value
                        val errorColor = A0.k1_2.b(composer).c()
                        A0.c4_2.b(
                            error, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13),
                            errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                            131064,
                        )
                    }
                    composer.q(false)
                    // A 140 spacer, then q(true) closes the column opened after the asset list.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 140f))
                    composer.q(true)
                }
            }
        }
        // Kinds 0 to 3 and 6 reach this line, including kind 1 with a null item or chat. invoke
        // returns only Unit.
        return Unit
    }
}
