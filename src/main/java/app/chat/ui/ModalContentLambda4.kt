/*
 * Implements one callable that takes a scope, a composer and an int flag, and picks what it draws
 * by caseId: contact or group preference editors, an admission selector, a close/done button row,
 * an item list, a section renderer, toggle rows, an address button row and a numbered entry form.
 * The secondary constructors differ only in which argument lands in which of the six captured
 * slots, and each fixes caseId except the last. Every branch first tests the flag and composer.C()
 * to decide between drawing and calling composer.S(). Branches build their callbacks through
 * composer.M(), an identity check against F0.k_2.a and composer.j0, so a callback is rebuilt only
 * when its checked inputs come back changed. Each composer.Y(key) opened here is closed by a
 * matching composer.q(false), and each layout node started with composer.c0() is closed by
 * composer.q(true), so the two calls of a pair must be kept or removed together.
 */
package app.chat.ui

import app.assets.ButtonLambdas
import app.assets.OpenAddressAction
import app.buttons.ButtonHelper
import app.flow.Strings
import app.section.FieldLambda
import app.chat.ui2.LayerLayoutLambda
import app.sync.ChangeHandlerLambda
import app.sync.GroupLinkComposables
import app.group.GroupPrefsLambda
import app.sync.MemberUi
import app.header.CircularLoader
import app.images.IconFactory
import app.settings.ui2.ItemRow
import app.section.IconLambda
import app.modal.ModalLambda
import app.modal.ValueLambda
import app.model.AdmissionData
import app.model.Account
import app.model.Action
import app.model.ApiClient
import app.model.AppSettings
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.model.EmptyContent
import app.model.GroupInfo
import app.model.ImageContent
import app.model.LinkContent
import app.model.ListContent
import app.model.SectionSource
import app.model.TextContent
import app.model.User2
import app.renderers.SectionRendererLambda
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.screens.ScreenLambda
import app.chat.ui.ChatFetchCoroutine
import app.desktop.ContentRenderer
import app.desktop.SettingsScreen
import app.selection.SelectionHandler
import app.settings.ui.SettingsScreenLambda
import app.spacing.ThemeUtilsSpacing
import app.ui.screen.StateSetter
import app.strings.ResourceString
import app.theme.ThemeUtils
import app.server.ComposeWidgets
import F0.*
import A0.*
import Y0.b
import m0.*
import N1.S

/**
 * Composable content lambdas; [caseId] selects which part is emitted.
 */
class ModalContentLambda4(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the toggle-row variant (caseId 9, handled by the else branch): onToggle goes to
     * captured0, scope to captured1, toggleState to captured2, selectionState to captured3,
     * onSelect to captured4 and counter to captured5, which is the order the else branch casts
     * them back in.
     */
    constructor(
        toggleState: F0.Z_2<*>,
        onToggle: Function1<*, *>,
        scope: app.balance.T_2,
        onSelect: Function1<*, *>,
        counter: F0.i0_2,
        selectionState: F0.Z_2<*>
    ) : this(onToggle, scope, toggleState, selectionState, onSelect, counter, 9)

    /**
     * Builds the button-row variant (caseId 3): enabledState goes to captured0, onClose to
     * captured1, textState to captured2, doneLabel to captured3, validator to captured4 and onDone
     * to captured5.
     */
    constructor(
        enabledState: F0.W0_2<*>,
        onClose: () -> Unit,
        doneLabel: String,
        validator: Function1<*, *>?,
        textState: F0.Z_2<*>,
        onDone: () -> Unit
    ) : this(enabledState, onClose, textState, doneLabel, validator, onDone, 3)

    /**
     * Builds the three-row settings variant (caseId 6): onChange goes to captured0, firstFlag to
     * captured1, mainState to captured2, secondState to captured3, secondFlag to captured4 and
     * enabledState to captured5.
     */
    constructor(
        onChange: Function1<*, *>,
        mainState: F0.Z_2<*>,
        firstFlag: F0.W0_2<*>,
        secondState: F0.Z_2<*>,
        secondFlag: F0.W0_2<*>,
        enabledState: F0.W0_2<*>
    ) : this(onChange, firstFlag, mainState, secondState, secondFlag, enabledState, 6)

    /**
     * Builds the group preferences variant (caseId 1): group goes to captured0 and text to
     * captured1, ahead of originalState, draftState, settings and itemId in captured2 to
     * captured5, matching the casts in branch 1.
     */
    constructor(
        group: GroupInfo,
        originalState: F0.Z_2<*>,
        draftState: F0.Z_2<*>,
        settings: AppSettings,
        itemId: Long?,
        text: String
    ) : this(group, text, originalState, draftState, settings, itemId, 1)

    /**
     * Builds the section variant (caseId 5): source to captured0, title to captured1,
     * requestedState to captured2, expandedState to captured3, items to captured4 and onAction to
     * captured5.
     */
    constructor(
        source: SectionSource?,
        requestedState: F0.Z_2<*>,
        title: String,
        items: P0.s_2<*>,
        expandedState: F0.Z_2<*>,
        onAction: () -> Unit
    ) : this(source, title, requestedState, expandedState, items, onAction, 5)

    /**
     * General form used for the caseIds that have no dedicated constructor: state always lands in
     * captured2, while first and second fill captured0 and captured1 and third, fourth and fifth
     * fill captured3 to captured5. For example, case 8 expects the entry numbers as first, the
     * second list as second, the message state as state, onDone as third, a string as fourth and
     * the value list as fifth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        state: F0.Z_2<*>,
        caseId: Int
    ) : this(first, second, state, third, fourth, fifth, caseId)

    /**
     * p1 is cast to a different scope type per branch (m0.t_2, m0.y_2, m0.v_2, o0.b_2 or m0.r0_2),
     * so the caller must pass the type its caseId expects; p2 must always be an F0.o_2 and p3 a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Remembered values are compared with this marker by identity (===), so only this exact
        // object makes a branch build a fresh callback regardless of its change checks.
        val emptyValue = F0.k_2.a
        when (caseId) {
            // Contact preferences editor. The slots are read as captured0 User2, captured1
            // Contact, captured2 and captured3 the original and draft states, captured4
            // AppSettings and captured5 the Long? id.
            0 -> {
                (p1 as m0.t_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                // The body runs whenever the flag bits masked by 17 differ from 16, and only falls
                // to composer.S() when they equal 16 and composer.C() is true; for example flag 16
                // depends on C(), while flag 0 or 17 always draws.
                if ((flag and 17) != 16 || !composer.C()) {
                    val originalState = captured2 as F0.Z_2<*>
                    val original = originalState.value as ContactFeaturesAllowed
                    val draftState = captured3 as F0.Z_2<*>
                    val draft = draftState.value as ContactFeaturesAllowed
                    composer.Y(5004770)
                    val originalChanged = composer.h(originalState)
                    var rememberedChange = composer.M()
                    // StateSetter(originalState, 8) is rebuilt only when originalChanged is true
                    // or the marker comes back, otherwise the remembered instance is passed on
                    // unchanged.
                    if (originalChanged || rememberedChange === emptyValue) {
                        rememberedChange = StateSetter(originalState, 8)
                        composer.j0(rememberedChange)
                    }
                    val onChange = rememberedChange as Function1<*, *>
                    // The helper's result is ORed with the draftState check, so the reset callback
                    // StateBinding(5, draftState, originalState) is rebuilt when either state, as
                    // checked, has changed.
                    val resetGroupChanged = Strings.changedInNewGroup(-1633490746, composer, originalState, false)
                    val resetChanged = composer.h(draftState) or resetGroupChanged
                    var rememberedReset = composer.M()
                    if (resetChanged || rememberedReset === emptyValue) {
                        rememberedReset = StateBinding(5, draftState, originalState)
                        composer.j0(rememberedReset)
                    }
                    val onReset = rememberedReset as () -> Unit
                    // The save callback depends on five inputs: the original state, the settings,
                    // the id, the contact (checked with composer.j rather than composer.h) and the
                    // draft state; any one being reported changed rebuilds it.
                    val saveGroupChanged = Strings.changedInNewGroup(-1224400529, composer, originalState, false) or
                        composer.h(captured4 as AppSettings) or composer.h(captured5 as Long?)
                    val contact = captured1 as Contact
                    val saveChanged = saveGroupChanged or composer.j(contact) or composer.h(draftState)
                    var rememberedSave = composer.M()
                    if (saveChanged || rememberedSave === emptyValue) {
                        // In this branch ChangeHandlerLambda takes settings, id and contact first,
                        // then the two states; branch 1 uses a different argument order with a
                        // trailing 0, so the two calls are not interchangeable.
                        rememberedSave = ChangeHandlerLambda(
                            captured4 as AppSettings, captured5 as Long?, contact,
                            captured2 as F0.Z_2<*>, captured3 as F0.Z_2<*>
                        )
                        composer.j0(rememberedSave)
                    }
                    val onSave = rememberedSave as () -> Unit
                    composer.q(false)
                    // The final 0 is passed as the last int argument; the three callbacks reach
                    // the view in the order change, reset, save.
                    SettingsScreen.contactPreferencesView(
                        original, draft, captured0 as User2, contact, onChange,
                        onReset, onSave, composer, 0
                    )
                } else {
                    composer.S()
                }
            }

            // Group preferences editor; it follows branch 0 but reads Account values, takes
            // GroupInfo from captured0 and the text from captured1, and adds a third remembered
            // callback for the extra action.
            1 -> {
                (p1 as m0.t_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    val originalState = captured2 as F0.Z_2<*>
                    val original = originalState.value as Account
                    val draftState = captured3 as F0.Z_2<*>
                    val draft = draftState.value as Account
                    composer.Y(5004770)
                    val originalChanged = composer.h(originalState)
                    var rememberedChange = composer.M()
                    if (originalChanged || rememberedChange === emptyValue) {
                        rememberedChange = StateSetter(originalState, 13)
                        composer.j0(rememberedChange)
                    }
                    val onChange = rememberedChange as Function1<*, *>
                    val resetGroupChanged = Strings.changedInNewGroup(-1633490746, composer, originalState, false)
                    val resetChanged = composer.h(draftState) or resetGroupChanged
                    var rememberedReset = composer.M()
                    if (resetChanged || rememberedReset === emptyValue) {
                        rememberedReset = StateBinding(9, draftState, originalState)
                        composer.j0(rememberedReset)
                    }
                    val onReset = rememberedReset as () -> Unit
                    // The group opened with key 5004770 is closed here and a new one is opened for
                    // the save and extra callbacks, which is closed again at the second
                    // composer.q(false) below.
                    composer.q(false)
                    composer.Y(-1224400529)
                    val group = captured0 as GroupInfo
                    val groupChanged = composer.j(group)
                    val settingsChanged = composer.h(originalState) or groupChanged or
                        composer.h(captured4 as AppSettings)
                    val itemId = captured5 as Long?
                    val saveChanged = settingsChanged or composer.h(itemId) or composer.h(draftState)
                    var rememberedSave = composer.M()
                    if (saveChanged || rememberedSave === emptyValue) {
                        // Unlike branch 0, the save handler is keyed on the group via composer.j
                        // and receives group, settings and id, then both states and the flag 0.
                        rememberedSave = ChangeHandlerLambda(
                            group, captured4 as AppSettings, captured5 as Long?,
                            captured2 as F0.Z_2<*>, captured3 as F0.Z_2<*>, 0
                        )
                        composer.j0(rememberedSave)
                    }
                    val onSave = rememberedSave as () -> Unit
                    // The helper's result for itemId is ORed with the text check, so
                    // GroupPrefsLambda(1, itemId, text) is rebuilt when either the id or the text
                    // is reported changed.
                    val idChanged = Strings.changedAfterGroupEnd(composer, false, -1633490746, itemId)
                    val text = captured1 as String
                    val textChanged = composer.h(text) or idChanged
                    var rememberedExtra = composer.M()
                    if (textChanged || rememberedExtra === emptyValue) {
                        rememberedExtra = GroupPrefsLambda(1, itemId, text)
                        composer.j0(rememberedExtra)
                    }
                    val onExtra = rememberedExtra as () -> Unit
                    composer.q(false)
                    // The view receives original and draft Account values plus four callbacks in
                    // the order change, reset, save, extra.
                    MemberUi.groupPreferencesView(
                        original, draft, group, onChange,
                        onReset, onSave, onExtra, composer, 0
                    )
                } else {
                    composer.S()
                }
            }

            // Admission selector. captured0 is the current AdmissionData?, captured1 the
            // GroupInfo, captured2 the select callback, captured3 and captured4 the footer
            // callbacks and captured5 the AdmissionData? used as a baseline.
            2 -> {
                (p1 as m0.y_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    CircularLoader.title(
                        ResourceString.text(ConstantRegistry.admissionTitle, composer),
                        null, false, 0.0f, false, composer, 0, 30
                    )
                    composer.Y(5004770)
                    val admissionData = captured0 as AdmissionData?
                    val admissionChanged = composer.h(admissionData)
                    var rememberedState = composer.M()
                    if (admissionChanged || rememberedState === emptyValue) {
                        // A new state object is built from admissionData?.value each time
                        // admissionData is reported changed, so a new input resets what the
                        // selector shows; a null admissionData gives a state that starts at null.
                        rememberedState = F0.b_2.u(admissionData?.value)
                        composer.j0(rememberedState)
                    }
                    val mutableState = rememberedState as F0.Z_2<*>
                    composer.q(false)
                    composer.Y(-1633490746)
                    val admissionChangedAgain = composer.h(admissionData)
                    val onSelect = captured2 as Function1<*, *>
                    // SelectionHandler is rebuilt when either the admission data or the onSelect
                    // callback is reported changed.
                    val selectChanged = admissionChangedAgain or composer.h(onSelect)
                    var rememberedSelect = composer.M()
                    if (selectChanged || rememberedSelect === emptyValue) {
                        rememberedSelect = SelectionHandler(admissionData, onSelect)
                        composer.j0(rememberedSelect)
                    }
                    val onSelected = rememberedSelect as Function1<*, *>
                    composer.q(false)
                    val group = captured1 as GroupInfo
                    GroupLinkComposables.admissionSelector(mutableState, group, onSelected, composer, 0)
                    composer.Y(478141551)
                    // The footer is only drawn for groups where canEdit() returns true; the
                    // Y(478141551)/q(false) pair wraps the whole conditional block.
                    if (group.canEdit()) {
                        ComposeWidgets.dividerSpaced(true, false, composer, 54, 0)
                        // Uses == on the two captured AdmissionData? values, so two nulls count as
                        // unchanged, and the result is passed to footerButtons as its third
                        // argument.
                        val unchanged = admissionData == captured5 as AdmissionData?
                        GroupLinkComposables.footerButtons(
                            (captured3 as () -> Unit), (captured4 as () -> Unit), unchanged, composer, 0
                        )
                    }
                    composer.q(false)
                    // The bottom spacer is drawn after the conditional footer, so it appears
                    // whether or not the group can be edited.
                    ComposeWidgets.bottomSpacer(0, composer)
                } else {
                    composer.S()
                }
            }

            // Close/done button row laid out inside the scope from p1, which is also used for the
            // size calculation below.
            3 -> {
                val scope = p1 as m0.v_2
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                // When bits 6 of the flag are clear, the scope is checked and 4 or 2 is ORed in;
                // for example flag 0 with a changed scope gives dirty 4, and flag 18 already has
                // bit 2 set so stays 18.
                val dirty = if ((flag and 6) == 0) flag or (if (composer.h(scope)) 4 else 2) else flag
                // Mask 19 includes the scope bits; dirty 18 falls back to composer.C(), while
                // dirty 4 (18 and 19 differ) always draws.
                if ((dirty and 19) != 18 || !composer.C()) {
                    val width = N1.f_2(scope.c())
                    val height = scope.b()
                    // Whatever ia.g_2.W returns from width and height is divided by 3.5; if it
                    // yields 70, buttonHeight is 20 and the row below is sized to 60.
                    val buttonHeight = (ia.g_2.W(width, N1.f_2(height)) as N1.f_2).S / 3.5f
                    // The row height is three button heights, so the row grows with the scope's
                    // measured size.
                    val sized = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(R0.n_2.b, 30f, 0.0f, 0.0f, 0.0f, 14),
                        buttonHeight * 3
                    )
                    val alignedArrangement = m0.w_2.a(m0.l.f, R0.c_2.e0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val measuredModifier = R0.a_2.d(composer, sized)
                    val node = q1.j_2.b
                    // emit the layout node, then set its measure policy, locals, key hash and modifier
                    composer.c0()
                    if (composer.O) {
                        composer.m(node)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, alignedArrangement)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val block = q1.j_2.j
                    // The key hash block is applied only when a new node was just emitted
                    // (composer.O) or when the value from composer.M() no longer equals the
                    // current hash.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, block)
                    }
                    F0.b_2.z(composer, q1.j_2.d, measuredModifier)

                    val closeLabel = ResourceResolver.getString(ConstantRegistry.closeLabel)
                    val closeIcon = IconFactory.painter(ConstantRegistry.closeIcon, composer)
                    val enabledState = captured0 as F0.W0_2<*>
                    // The close button's fourth argument is the negation of enabledState, so it
                    // flips whenever the shared enabled state flips.
                    ButtonHelper.iconTextButton(
                        closeLabel, closeIcon, 0L, !(enabledState.value as Boolean),
                        (captured1 as () -> Unit), composer, 0
                    )

                    val doneIcon = IconFactory.painter(ConstantRegistry.doneIcon, composer)
                    val validator = captured4 as ((Any?) -> Any?)?
                    val textState = captured2 as F0.Z_2<*>
                    // && binds tighter than ||, so the done button is disabled if a non-null
                    // validator rejects the text, or the text is shorter than 4 characters, or
                    // enabledState is false; "abc" is always disabled, while "abcd" with no
                    // validator and enabledState true is not.
                    val isDisabled = validator != null && !(validator(textState.value) as Boolean) ||
                        (textState.value as String).length < 4 || !(enabledState.value as Boolean)
                    ButtonHelper.iconTextButton(
                        captured3 as String, doneIcon, 0L, isDisabled, (captured5 as () -> Unit),
                        composer, 0
                    )

                    // Closes the node opened by composer.c0() above; it must follow both buttons
                    // so they are emitted inside that row.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            // Item list with two layouts chosen by the expanded flag in captured0; both call
            // itemsView with the same five captured values and the same flag 3462.
            4 -> {
                (p1 as o0.b_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    val isExpanded = (captured0 as F0.W0_2<*>).value as Boolean
                    val contentState = captured2 as F0.Z_2<*>
                    // Each layout sits in its own group key (1058740106 or 1059083152), so
                    // switching the flag swaps between two distinct groups.
                    if (!isExpanded) {
                        composer.Y(1058740106)
                        // The collapsed layout draws A0.l0_2.e both before the items and again
                        // after the branch, so it has that element on both sides while the
                        // expanded one has it only after.
                        A0.l0_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                        ItemRow.itemsView(
                            captured1 as o0.z_2, contentState,
                            captured3 as F0.Z_2<*>, captured4 as F0.Z_2<*>,
                            (captured5 as () -> Unit), composer, 3462
                        )
                        composer.q(false)
                    } else {
                        // The expanded layout puts the items in a node whose modifier is built
                        // from the bottom inset value and ThemeUtils.bottomPadding.
                        composer.Y(1059083152)
                        val insets = m0.c_2.e(composer)
                        val bottomInset = insets.e
                        val paddedModifier = m0.C0_2.a(
                            R0.a_2.b(R0.n_2.b, A0.w3(bottomInset, 3)),
                            androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, ThemeUtils.bottomPadding, 7)
                        )
                        val alignedArrangement = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                        val compositeKeyHash = composer.P
                        val localMap = composer.n()
                        val measuredModifier = R0.a_2.d(composer, paddedModifier)
                        val node = q1.j_2.b
                        // emit the layout node, then set its measure policy, locals, key hash and modifier
                        composer.c0()
                        if (composer.O) {
                            composer.m(node)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, q1.j_2.g, alignedArrangement)
                        F0.b_2.z(composer, q1.j_2.f, localMap)
                        val block = q1.j_2.j
                        if (composer.O || composer.M() != compositeKeyHash) {
                            A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, block)
                        }
                        F0.b_2.z(composer, q1.j_2.d, measuredModifier)

                        ItemRow.itemsView(
                            captured1 as o0.z_2, contentState,
                            captured3 as F0.Z_2<*>, captured4 as F0.Z_2<*>,
                            (captured5 as () -> Unit), composer, 3462
                        )

                        // A spacer sized from another value read from m0.c_2.e follows the items
                        // inside the expanded node.
                        m0.d_2.d(composer, m0.d_2.s(m0.c_2.e(composer).c))
                        // q(true) closes the node from composer.c0() and q(false) closes the group
                        // opened with key 1059083152; the order matters because the node was
                        // opened inside that group.
                        composer.q(true)
                        composer.q(false)
                    }

                    // Drawn after either layout, so it always appears once below the list.
                    A0.l0_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                } else {
                    composer.S()
                }
            }

            // Section renderer. The source and requested flag decide between a placeholder, an
            // empty view and a content view chosen by the source's content type.
            5 -> {
                (p1 as m0.y_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    val source = captured0 as SectionSource?
                    val isEmptyContent: Boolean? = if (source == null) null else source.content is EmptyContent
                    val showPlaceholder = isEmptyContent == true
                    val title = captured1 as String
                    val items = captured4 as P0.s_2<*>
                    // Worked cases: a source with EmptyContent goes to the placeholder in the
                    // outer else; a source with other content enters this block; no source with
                    // requested true enters and reaches emptyView; no source with requested false
                    // goes to the placeholder.
                    if (!showPlaceholder && (isEmptyContent != null || (captured2 as F0.Z_2<*>).value as Boolean)) {
                        if (source != null) {
                            composer.Y(-164199575)
                            val content = source.content
                            if (content is EmptyContent) {
                                composer.Y(1657275438)
                                ContentRenderer.placeholderView(title, items, composer, 48)
                                composer.q(false)
                            } else if (content is ListContent) {
                                composer.Y(1657278379)
                                // This inner state is remembered with no change checks, so it is
                                // read from ApiClient settings once and reused until the marker
                                // comes back.
                                composer.Y(1849434622)
                                var rememberedState = composer.M()
                                if (rememberedState === emptyValue) {
                                    rememberedState = ApiClient.settings().listPreference.state
                                    composer.j0(rememberedState)
                                }
                                val showMoreState = rememberedState as F0.W0_2<*>
                                composer.q(false)
                                ContentRenderer.listView(
                                    source, content.primary, content.secondary, showMoreState, title,
                                    captured4 as P0.s_2<*>, captured3 as F0.Z_2<*>, composer, 1772544
                                )
                                composer.q(false)
                            } else if (content is ImageContent) {
                                composer.Y(1657286209)
                                ContentRenderer.actionView(source, content.action, composer, 0)
                                composer.q(false)
                            } else if (content is LinkContent) {
                                composer.Y(-163603848)
                                // Read on every pass through this branch rather than remembered,
                                // so the branch choice below follows the current value of the
                                // feature preference.
                                val featureEnabled = ApiClient.settings().featurePreference.getter.invoke() as Boolean
                                val action: Action? = content.action
                                // With the feature off and an action present, the action view is
                                // drawn and an effect built from items and source is registered
                                // through F0.b_2.f, keyed by source.
                                if (!featureEnabled && action != null) {
                                    composer.Y(-163380245)
                                    ContentRenderer.actionView(source, action, composer, 0)
                                    composer.Y(-1633490746)
                                    val sourceChanged = composer.h(source)
                                    var rememberedEffect = composer.M()
                                    // ChatFetchCoroutine is rebuilt only when source is reported
                                    // changed, and the same source is passed to F0.b_2.f as its
                                    // key.
                                    if (sourceChanged || rememberedEffect === emptyValue) {
                                        rememberedEffect = ChatFetchCoroutine(items, source, null)
                                        composer.j0(rememberedEffect)
                                    }
                                    val effect = rememberedEffect as Function2<*, *, *>
                                    composer.q(false)
                                    F0.b_2.f(composer, effect, source)
                                    composer.q(false)
                                } else {
                                    composer.Y(-163506105)
                                    // In this branch displayText() is required to be non-null; the
                                    // !! throws when it returns null.
                                    val text = source.displayText()!!
                                    ContentRenderer.linkView(
                                        source, content.action, text, captured4 as P0.s_2<*>, composer, 0xc00
                                    )
                                    composer.q(false)
                                }
                                composer.q(false)
                            } else {
                                // Any content type other than the five handled here ends in the
                                // exception returned by Strings.noBranchMatched, so a new content
                                // type needs its own branch.
                                if (content !is TextContent) {
                                    throw Strings.noBranchMatched(1657271467, composer, false)
                                }
                                composer.Y(1657306179)
                                ContentRenderer.textView(source, content.text, (captured5 as () -> Unit), composer, 0)
                                composer.q(false)
                            }
                            composer.q(false)
                        } else {
                            // Reached only when there is no source and the requested state is
                            // true.
                            composer.Y(-163034440)
                            ContentRenderer.emptyView(title, items, captured3 as F0.Z_2<*>, composer, 432)
                            composer.q(false)
                        }
                    } else {
                        // Reached when the source holds EmptyContent, or when there is no source
                        // and the requested state is false.
                        composer.Y(-164316538)
                        ContentRenderer.placeholderView(title, items, composer, 48)
                        composer.q(false)
                    }
                    // Drawn after every one of the branches above.
                    ComposeWidgets.bottomSpacer(0, composer)
                } else {
                    composer.S()
                }
            }

            // Two section items and a button row: the first item gets mainState and firstFlag, the
            // second gets secondState, mainState and secondFlag, so mainState feeds both rows and
            // the click handler.
            6 -> {
                (p1 as m0.y_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    val firstFlag = captured1 as F0.W0_2<*>
                    val mainState = captured2 as F0.Z_2<*>
                    // Each content lambda is passed through N0.i_2.d with its own fixed int key,
                    // 1928182412 here, and the composer.
                    ComposeWidgets.sectionItem(null, 0.0f, false, false, null,
                        N0.i_2.d(1928182412, ScreenLambda(mainState, firstFlag, 3), composer), composer, 0x30000, 31)

                    val secondState = captured3 as F0.Z_2<*>
                    val secondFlag = captured4 as F0.W0_2<*>
                    ComposeWidgets.sectionItem(null, 0.0f, false, false, null,
                        N0.i_2.d(1763959157, SettingsScreenLambda(secondState, mainState, secondFlag, 26), composer), composer, 0x30000, 31)

                    val enabledState = captured5 as F0.W0_2<*>
                    val value = enabledState.value as Boolean
                    val minHeight = A0.I3.b
                    composer.Y(-1633490746)
                    val onChange = captured0 as Function1<*, *>
                    // LambdaHolder(onChange, mainState, 10) is rebuilt when either onChange or
                    // mainState is reported changed.
                    val changed = composer.h(onChange) or composer.h(mainState)
                    var rememberedClick = composer.M()
                    if (changed || rememberedClick === emptyValue) {
                        rememberedClick = LambdaHolder(onChange, mainState, 10)
                        composer.j0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.q(false)
                    // The boolean read from enabledState is passed as the fifth argument, and the
                    // same state is handed to HeaderContent for the row's content.
                    ComposeWidgets.sectionItemButton(onClick, null, minHeight, null, value,
                        N0.i_2.d(1900244073, HeaderContent(enabledState, 2), composer), composer, 0x30000, 10)
                } else {
                    composer.S()
                }
            }

            // Row with an optional progress indicator followed by an action button; captured0 is
            // an address string, captured1 a handler, captured2 the busy state, captured3 a scope,
            // captured4 a target and captured5 another string.
            7 -> {
                (p1 as m0.r0_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    val alignment = R0.c_2.c0
                    val builder = R0.n_2.b
                    // The 8f value is used both in the row's modifier and as the width of the
                    // spacer after the indicator, so changing it affects both.
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.p(builder, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val alignedArrangement = m0.p0_2.a(m0.l.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val measuredModifier = R0.a_2.d(composer, padded)
                    val node = q1.j_2.b
                    // emit the layout node, then set its measure policy, locals, key hash and modifier
                    composer.c0()
                    if (composer.O) {
                        composer.m(node)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, alignedArrangement)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val block = q1.j_2.j
                    if (composer.O || composer.M() != compositeKeyHash) {
                        A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, block)
                    }
                    F0.b_2.z(composer, q1.j_2.d, measuredModifier)
                    composer.Y(903868748)
                    // The indicator and its spacer appear only while the state in captured2 holds
                    // true; the Y(903868748)/q(false) pair wraps the condition.
                    if ((captured2 as F0.Z_2<*>).value as Boolean) {
                        ButtonHelper.progressIndicator(null, composer, 0, 1)
                        val spacer = androidx.compose.foundation.layout.c_2.q(builder, spacing)
                        m0.d_2.d(composer, spacer)
                    }
                    composer.q(false)
                    composer.Y(-1224400529)
                    val address = captured0 as String
                    val addressChanged = composer.h(address)
                    val handler = captured1 as r1.R0_2
                    // The click handler is keyed on all five inputs, with the handler and scope
                    // checked through composer.j and the strings and target through composer.h;
                    // any one changing rebuilds OpenAddressAction.
                    val handlerChanged = addressChanged or composer.j(handler)
                    val scope = captured3 as app.balance.T_2
                    val scopeChanged = handlerChanged or composer.j(scope)
                    val target = captured4 as s5.h_2
                    val targetChanged = scopeChanged or composer.h(target)
                    val str = captured5 as String
                    val changed = targetChanged or composer.h(str)
                    var rememberedClick = composer.M()
                    if (changed || rememberedClick === emptyValue) {
                        rememberedClick = OpenAddressAction(address, handler, scope, target, str, 0)
                        composer.j0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.q(false)
                    // The button's content is the shared ButtonLambdas.iconContent, and the
                    // remembered onClick is its first argument.
                    A0.a1_2.a(onClick, null, false, null, ButtonLambdas.iconContent, composer, 0x6000, 14)
                    // Closes the row node opened by composer.c0(), after both the indicator and
                    // the button.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            // Numbered entry form: a title, a hint, one labelled text field per entry number, an
            // optional message and a confirm button, with 40f spacing above and below the column.
            8 -> {
                (p1 as m0.y_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                if ((flag and 17) != 16 || !composer.C()) {
                    CircularLoader.title(
                        ResourceString.text(ConstantRegistry.entriesTitle, composer),
                        null, false, 0.0f, false, composer, 0, 30
                    )
                    val builder = R0.n_2.b
                    val outerSpacing = 40f
                    // The same 40f value is reused for the spacer after the confirm button, so the
                    // form has equal space at top and bottom.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(builder, outerSpacing))
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(builder, 1.0f)
                    val padHorizontal = androidx.compose.foundation.layout.a_2.n(
                        fullWidth, ThemeUtilsSpacing.horizontalPadding, 0.0f, 2
                    )
                    val alignedArrangement = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val measuredModifier = R0.a_2.d(composer, padHorizontal)
                    val node = q1.j_2.b
                    // emit the layout node, then set its measure policy, locals, key hash and modifier
                    composer.c0()
                    if (composer.O) {
                        composer.m(node)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, alignedArrangement)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val block = q1.j_2.j
                    if (composer.O || composer.M() != compositeKeyHash) {
                        A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, block)
                    }
                    F0.b_2.z(composer, q1.j_2.d, measuredModifier)
                    val hintText = ResourceString.text(ConstantRegistry.entriesHint, composer)
                    // The hint's color is the d() color from A0.W_2.a with its first float
                    // argument set to 0.7.
                    val tintedHint = Y0.r_2.b(
                        (composer.l(A0.W_2.a) as A0.U_2).d(), 0.7f, 0.0f, 0.0f, 0.0f, 14
                    )
                    A0.c4_2.b(
                        hintText, androidx.compose.foundation.layout.a_2.p(builder, 0.0f, 0.0f, 0.0f, 24f, 7), tintedHint,
                                0L, null,
                        null, null,
                        0L, null,
                        null, K.e_2.H(22),
                        0, false, 0,
                        0, null,
                        null, composer,
                        0x30, 6, 0x1fbf8
                    )
                    composer.Y(1069648482)
                    val numbers = captured0 as List<*>
                    val listIterator = numbers.iterator()
                    var index = 0
                    val values = captured5 as P0.s_2<*>
                    // The loop walks captured0 while index counts the position, so field i reads
                    // and writes values[i] whatever the entry number is; values must have at least
                    // as many items as numbers.
                    while (listIterator.hasNext()) {
                        val number = listIterator.next()
                        val nextIndex = index + 1
                        // Labels use the entry number plus one, so numbers [0, 4] give format
                        // arguments 1 and 5 while the fields still bind to values[0] and
                        // values[1].
                        val args = arrayOf<Any>((number as Number).toInt() + 1)
                        val label = ResourceString.format(ConstantRegistry.entryLabel, args, composer)
                        val colors = A0.W_2.a
                        val labelColor = (composer.l(colors) as A0.U_2).g()
                        val fontWeight = F1.y_2.a0
                        val spacerSmall = 8f
                        A0.c4_2.b(
                            label, androidx.compose.foundation.layout.a_2.p(builder, 0.0f, spacerSmall, 0.0f, spacerSmall, 5), labelColor,
                            0L, null,
                            fontWeight, null,
                            0L, null,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            null, composer,
                            0x30000, 0, 131032
                        )

                        // The field text is read from values by position on every pass, so an edit
                        // written through the callback below is shown on the next pass.
                        val text = values.get(index) as String
                        val fieldModifier = androidx.compose.foundation.layout.c_2.c(builder, 1.0f)
                        val fieldColors = A0.I3.e(
                            (composer.l(colors) as A0.U_2).d(),
                            0L,
                            (composer.l(colors) as A0.U_2).g(),
                            (composer.l(colors) as A0.U_2).g(),
                            Y0.r_2.b((composer.l(colors) as A0.U_2).d(), 0.2f, 0.0f, 0.0f, 0.0f, 14),
                            0L,
                            composer,
                            2097046
                        )
                        val shape = u0.g_2.b(12f)
                        composer.Y(-1633490746)
                        // The change handler is keyed only on index through composer.f, so each
                        // position keeps its own LayerLayoutLambda(values, index, 2) across
                        // passes.
                        val indexChanged = composer.f(index)
                        var function = composer.M()
                        if (indexChanged || function === emptyValue) {
                            function = LayerLayoutLambda(values, index, 2)
                            composer.j0(function)
                        }
                        val onValueChange = function as Function1<*, *>
                        composer.q(false)
                        A0.U1_2.a(
                            text, onValueChange,
                            fieldModifier, false,
                            false, null,
                            null, null,
                            null, null,
                            false, null,
                            null, null,
                            true, 0,
                            0, null,
                            shape, fieldColors,
                            composer, 384, 0x6000, 245752
                        )
                        index = nextIndex
                    }
                    composer.q(false)
                    composer.Y(1069676875)
                    val messageState = captured2 as F0.Z_2<*>
                    // The message block is only drawn while messageState holds a non-null string,
                    // and a 16f spacer separates it from the fields.
                    if (messageState.value as String? != null) {
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(builder, 16f))
                        val message = (messageState.value as String?)!!
                        AppTextHolder.show(message, composer)
                    }
                    composer.q(false)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(builder, 48f))
                    val confirmLabel = ResourceString.text(ConstantRegistry.confirmLabel, composer)
                    composer.Y(-1224400529)
                    // The confirm handler is rebuilt when numbers or others (checked with
                    // composer.j) or onDone or str (checked with composer.h) are reported changed;
                    // values and messageState are passed to it but are not among these checks.
                    val numbersChanged = composer.j(numbers)
                    val others = captured1 as List<*>
                    val othersChanged = numbersChanged or composer.j(others)
                    val onDone = captured3 as () -> Unit
                    val doneChanged = othersChanged or composer.h(onDone)
                    val str = captured4 as String
                    val changed = doneChanged or composer.h(str)
                    var rememberedConfirm = composer.M()
                    if (changed || rememberedConfirm === emptyValue) {
                        // ItemSpacingLambda receives the entry numbers, onDone, the string, the
                        // value list, the second list and the message state.
                        rememberedConfirm = ItemSpacingLambda(numbers, onDone, str, values, others, messageState)
                        composer.j0(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as () -> Unit
                    composer.q(false)
                    ButtonHelper.primaryButton(confirmLabel, onConfirm, null, false, 0L, 0L, composer, 0, 60)
                    // Bottom spacer of 40f, then q(true) closes the column node opened by
                    // composer.c0() above.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(builder, outerSpacing))
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            else -> {
                (p1 as m0.y_2)
                val composer = p2 as F0.o_2
                val flag = (p3 as Number).toInt()
                // Branch for caseId 9 and any other value not matched above; it draws three
                // clickable section items for the toggle, the counter and the selection.
                if ((flag and 17) != 16 || !composer.C()) {
                    composer.Y(-1633490746)
                    val toggleState = captured2 as F0.Z_2<*>
                    val stateChanged = composer.h(toggleState)
                    val onToggle = captured0 as Function1<*, *>
                    val toggleChanged = stateChanged or composer.h(onToggle)
                    var rememberedToggle = composer.M()
                    if (toggleChanged || rememberedToggle === emptyValue) {
                        // LambdaHolder(onToggle, toggleState, 13) is rebuilt when either
                        // toggleState or onToggle is reported changed.
                        rememberedToggle = LambdaHolder(onToggle, toggleState, 13)
                        composer.j0(rememberedToggle)
                    }
                    val onToggleClick = rememberedToggle as () -> Unit
                    composer.q(false)
                    ComposeWidgets.clickableSectionItem(onToggleClick, 0.0f, false, false, null,
                        N0.i_2.d(-846743127, ModalLambda(toggleState, 0), composer), composer, 0x30000, 0x1e)

                    composer.Y(5004770)
                    var rememberedCounter = composer.M()
                    // Remembered with no change checks, so ValueLambda wraps the counter from
                    // captured5 the first time and keeps that instance until the marker comes
                    // back.
                    if (rememberedCounter === emptyValue) {
                        rememberedCounter = ValueLambda(captured5 as F0.i0_2, 3)
                        composer.j0(rememberedCounter)
                    }
                    val onCounterClick = rememberedCounter as () -> Unit
                    composer.q(false)
                    ComposeWidgets.clickableSectionItem(onCounterClick, 0.0f, false, false, null, IconLambda.content, composer, 0x30006, 0x1e)

                    composer.Y(-1746271574)
                    val scope = captured1 as app.balance.T_2
                    val scopeChanged = composer.j(scope)
                    val onSelect = captured4 as Function1<*, *>
                    val selectChanged = scopeChanged or composer.h(onSelect)
                    var rememberedSelect = composer.M()
                    val selectionState = captured3 as F0.Z_2<*>
                    // FieldLambda is keyed on scope (composer.j) and onSelect (composer.h);
                    // selectionState is passed in but not checked, and the same three values also
                    // build the SectionRendererLambda content below.
                    if (selectChanged || rememberedSelect === emptyValue) {
                        rememberedSelect = FieldLambda(scope, onSelect, selectionState, 29)
                        composer.j0(rememberedSelect)
                    }
                    val onSelectClick = rememberedSelect as () -> Unit
                    composer.q(false)
                    ComposeWidgets.clickableSectionItem(onSelectClick, 0.0f, false, false, null,
                        N0.i_2.d(1361095281, SectionRendererLambda(5, onSelect, scope, selectionState), composer),
                        composer, 0x30000, 0x1e)
                } else {
                    composer.S()
                }
            }
        }
    }
}
