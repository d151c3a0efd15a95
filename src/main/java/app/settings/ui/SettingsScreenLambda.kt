/*
 * Renders the pieces of a settings screen from one Function3 class. invoke receives a layout
 * scope, a composer of type F0.o_2 and an integer flag word, and dispatches on caseIndex to one
 * private render method. Each render method casts capturedA, capturedB and capturedC to its own
 * types, so an instance only works with captures that match its case. Most methods compare the
 * flag word and composer.C() to decide whether to call composer.S() instead of drawing. Their
 * callbacks are built only when composer.M() returns F0.k_2.a or a compared input changed, then
 * passed to composer.j0 and reused on later passes. The companion's two suspend helpers write
 * results into state objects.
 */
package app.settings.ui

import A0.C3_2
import A0.M1_2
import A0.Q_2
import A0.W_2
import A0.a1_2
import A0.c4_2
import A0.d4_2
import A0.e4_2
import B1.O_2
import C4.C_2
import C4.g_2
import C4.h_2
import C4.i_2
import C4.j_2
import C4.k_2
import C4.r_2
import C4.z_2
import C4.b
import m4.l0
import F0.W0_2
import F0.Z_2
import F0.i0_2
import F0.m0_2
import actions.ComposerGroups
import actions.StateToggle
import cards.NoticeBody
import colorpicker.ColorOptions
import com.ixvinia.common.platform.appController
import components.CopyMenuItems
import components.DialogToggle
import components.ServerAction
import components.ServerActionIcon
import components.SheetCloser
import components.StateUpdater
import components.UserStatsPage
import controls.LaunchAction
import controls.TextInputSetting
import controls.clipTo
import dialogs.ShowInfoDialog
import files.FilePicker
import filters.ServerActionContents
import filters.ServerTypeOptions
import headers.AddressInput
import headers.SectionTitle
import headers.ToggleActionContent
import java.io.File
import java.util.Locale
import m0.q0_2
import m0.r0_2
import menus.EntryMenuItems
import messages.EntryContent
import messages.PopupMenu
import modals.RefreshTask
import modals.RefreshableList
import modals.ServerDetailsModal
import modals.ServerPickerModal
import model.ActionTarget
import model.AddressCheck
import model.AddressEntry
import app.model.ApiClient
import model.AppController
import model.BoundAction
import model.Choice
import model.ChoicePreference
import model.ChoiceValue
import model.ConnectionInfo
import model.ConnectionSettings
import model.DeferredAction
import model.ErrorStatus
import model.Formats
import model.GroupEntry
import model.HistoryEntry
import model.HostedEntry
import model.InfoStatus
import model.OnlineStatus
import model.RunMode
import model.ServerConfig
import model.ServerEntry
import model.ServerItem
import model.ServerSettings
import model.ServerStats
import model.ServerStatus
import model.ServerSummary
import model.ServerTypeChoice
import model.SharedServer
import model.SleepingStatus
import model.StartingStatus
import model.StoppingStatus
import model.UpdatingStatus
import model.WarningStatus
import modifiers.fieldBackground
import o1.J_2
import pickers.DropdownSetting
import pickers.ToggleOverlay
import platform.DeviceInfo
import platform.FileLauncher
import platform.Platform
import platform.ValueCallback
import platform.localizedString
import platform.rememberFilePicker
import r0.L_2
import r1.R0_2
import r1.f0_2
import resources.AppRes
import app.chat.layout.ActionButton
import rows.AnnotatedHint
import rows.BottomSpacer
import rows.InfoRow
import rows.ModeSelector
import rows.PlainHint
import sections.IconActionRow
import sections.LoadingRow
import sections.RemoveActionContent
import sections.SwitchRow
import servers.ConnectButton
import servers.DisconnectButton
import servers.PageCount
import servers.PageSync
import servers.ServerIcon
import servers.ServerType
import servers.StateAction
import servers.TypeTabs
import servers.UserCategory
import servers.UserStatsLoader
import sheets.BottomSheetBody
import theme.AppTheme
import theme.ColorSet
import theme.FieldColors
import theme.ModeColor
import theme.ThemeColors
import theme.ThemeDefinition
import theme.ThemeExporter
import theme.ThemeMode
import theme.ThemeState
import widgets.ActionContents
import widgets.CloseableModal
import widgets.ColorTarget
import widgets.LaunchedOnChange
import widgets.Notice
import widgets.NoticeTimeout
import widgets.OptionItem
import widgets.PanelContent
import app.ui.StateCache
import widgets.StateSetter
import widgets.annotatedText
import F0.*
import A0.*
import Y0.b
import Y0.k
import Y0.a
import m0.*
import o1.S
import o1.d
import o1.z

/**
 * Composable lambda bodies that share one class.
 * caseIndex identifies which lambda body to execute.
 */
class SettingsScreenLambda(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches purely on caseIndex and forwards all three arguments unchanged. For example,
     * caseIndex 3 runs renderServerStatusRow. Only 0 through 28 are matched explicitly, so 29 and
     * every other value, including negatives, reach renderRemoveActions.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> renderImageState(p1, p2, p3)
            1 -> renderSelectedOptionLabel(p1, p2, p3)
            2 -> renderServerOptionsSection(p1, p2, p3)
            3 -> renderServerStatusRow(p1, p2, p3)
            4 -> renderAddressSection(p1, p2, p3)
            5 -> renderServerActionButton(p1, p2, p3)
            6 -> renderBottomSheetContent(p1, p2, p3)
            7 -> renderCloseableModal(p1, p2, p3)
            8 -> renderServerModal(p1, p2, p3)
            9 -> renderAutoConnectSection(p1, p2, p3)
            10 -> renderOfflineToggle(p1, p2, p3)
            11 -> renderServerDetailsSection(p1, p2, p3)
            12 -> renderStatusSection(p1, p2, p3)
            13 -> renderServerTypeSection(p1, p2, p3)
            14 -> renderUserCategoryFilter(p1, p2, p3)
            15 -> renderModalContent(p1, p2, p3)
            16 -> renderSectionItem(p1, p2, p3)
            17 -> renderAnimatedDetails(p1, p2, p3)
            18 -> renderAnimatedPanel(p1, p2, p3)
            19 -> renderModalDialog(p1, p2, p3)
            20 -> renderDualActionSection(p1, p2, p3)
            21 -> renderFileSection(p1, p2, p3)
            22 -> renderTimedSection(p1, p2, p3)
            23 -> renderSettingsAction(p1, p2, p3)
            24 -> renderLongClickableItem(p1, p2, p3)
            25 -> renderColoredSection(p1, p2, p3)
            26 -> renderPlainItem(p1, p2, p3)
            27 -> renderTaskSection(p1, p2, p3)
            28 -> renderTextOptions(p1, p2, p3)
            else -> renderRemoveActions(p1, p2, p3)
        }
    }

    /**
     * Chooses what to draw from a k_2 value read through F0.b_2.m(scope.b.l0, composer, 0). i_2,
     * j_2 and h_2 each have an optional four-argument slot lambda in capturedA, capturedB and
     * capturedC. When that slot is present it draws instead of the default and the method returns
     * early. When the slot is null, and for g_2, the default r_2.d content is drawn. Any other k_2
     * subtype throws F2.t_2(0).
     */
    private fun renderImageState(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as C_2
        val composer = p2 as F0.o_2
        var changed = (p3 as Number).toInt()
        // The bits 6 (bits 1 and 2) are empty when the caller left the scope undetermined. The
        // code then sets 4 if composer.h(scope) is true and 2 otherwise. For example, changed = 0
        // with h false gives 2.
        if ((6 and changed) == 0) {
            changed = changed or (if (composer.h(scope)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18 (bit 4 and bit 1 set, bit 0
        // clear) and composer.C() is true. For example, 0x12 and 0x13 gives 18, which may skip.
        // 0x14 gives 0x10, which always draws.
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val state = F0.b_2.m(scope.b.l0, composer, 0).value as k_2
            if (state is i_2) {
                // The cast is nullable so that callers may leave this slot empty. It would throw
                // only if capturedA held a non-function value.
                val loading = capturedA as ((Any?, Any?, Any?, Any?) -> Any?)?
                if (loading != null) {
                    composer.Y(1362365438)
                    // Only changed and 0xe (bits 1 to 3, the scope bits) is forwarded. For
                    // example, changed = 0x16 passes 6 to the slot.
                    loading(scope, state, composer, changed and 0xe)
                    composer.q(false)
                    // Every branch closes its Y group with q(false) before returning. This
                    // early-return path also emits the Y(-715997831) and q(false) pair, which the
                    // default path does not.
                    composer.Y(-715997831)
                    composer.q(false)
                    return Unit
                }
                // With a null loading slot, this branch still opens and closes its own group. It
                // then continues to the default content below instead of returning.
                composer.Y(-716324199)
                composer.q(false)
            } else if (state is j_2) {
                val success = capturedB as ((Any?, Any?, Any?, Any?) -> Any?)?
                if (success != null) {
                    composer.Y(1362368446)
                    success(scope, state, composer, changed and 0xe)
                    composer.q(false)
                    composer.Y(-715997831)
                    composer.q(false)
                    return Unit
                }
                composer.Y(-716230951)
                composer.q(false)
            } else if (state is h_2) {
                val error = capturedC as ((Any?, Any?, Any?, Any?) -> Any?)?
                if (error != null) {
                    composer.Y(1362371262)
                    error(scope, state, composer, changed and 0xe)
                    composer.q(false)
                    composer.Y(-715997831)
                    composer.q(false)
                    return Unit
                }
                composer.Y(-716143655)
                composer.q(false)
            } else if (state !is g_2) {
                throw F2.t_2(0)
            }
            // No slot content for this state: draw the default image content
            composer.Y(1362375718)
            // The default call uses null or zero for every optional argument. Only the scope and
            // the forwarded scope bits vary.
            r_2.d(scope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe)
            composer.q(false)
        }
        return Unit
    }

    /**
     * Draws a padded row holding one text, made from the label of the option in capturedA whose
     * key equals the value held in capturedC. The optional suffix comes from capturedB. For
     * example, a matching label "Dark" with suffix "mode" passes "Dark" and " mode" to Q_2.i.
     */
    private fun renderSelectedOptionLabel(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        // The test is the negation of the skip test used elsewhere. The drawing path returns
        // early, and composer.S() is reached only when bits 0x11 equal 16 and composer.C() is
        // true.
        if ((changed and 0x11) != 16 || !composer.C()) {
            // The first float, 10f, is the padding. The trailing 14 is passed to a_2.p together
            // with the three zero floats.
            val modifier = androidx.compose.foundation.layout.a_2.p(R0.n_2.b, 10f, 0.0f, 0.0f, 0.0f, 14)
            val verticalAlignment: R0.g_2 = R0.c_2.c0
            val measurePolicy: q0_2 = m0.p0_2.a(m0.l.b, verticalAlignment, composer, 54)
            val compositeKey = composer.P
            val localMap: m0_2 = composer.n()
            val materialized = R0.a_2.d(composer, modifier)
            val factory = q1.j_2.b
            // This node sequence repeats throughout the class. c0 comes first, then
            // composer.m(factory) when composer.O is true or m0() otherwise. Next, F0.b_2.z
            // receives the measure policy (q1.j_2.g), the locals (q1.j_2.f) and the modifier
            // (q1.j_2.d). A matching q(true) ends the sequence.
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setCompositeKey = q1.j_2.j
            // The composite key goes through Q_2.o only when composer.O is true or the value from
            // composer.M() differs from composer.P read above. An unchanged key skips the call.
            if (composer.O || composer.M() != compositeKey) {
                Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            F0.b_2.z(composer, q1.j_2.d, materialized)
            // Every element is cast to OptionItem, and a non-OptionItem element throws. When keys
            // repeat, the first matching item wins. If no key matches, selected is null.
            val selected = (capturedA as List<*>).firstOrNull {
                (it as OptionItem).key == (capturedC as Z_2<*>).value
            } as OptionItem?
            val label = selected?.label ?: ""
            val suffix = capturedB as String?
            c4_2.b(Q_2.i(label, if (suffix != null) " " + suffix else ""), null, (composer.l(W_2.a) as A0.U_2).i(), 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826)
            composer.q(true)
            return Unit
        }
        composer.S()
        return Unit
    }

    /**
     * Passes capturedA and the selection state in capturedC, together with the callback in
     * capturedB, to android.support.v4.media.session.b_2.A. The server options hint text is then
     * placed below it.
     */
    private fun renderServerOptionsSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val selection = capturedC as Z_2<Any?>
            android.support.v4.media.session.b_2.A(0, composer, capturedA as Z_2<Any?>, selection, capturedB as (Any?) -> Any?)
            PlainHint(0, 2, 0L, composer, W3.a_2.X(AppRes.serverOptionsHint, composer))
        }
        return Unit
    }

    /**
     * Draws one server row. The row holds a 36f icon, the display name, a filler, a selection mark
     * when capturedB is true, and a status icon chosen from the ServerStatus in capturedC. For
     * every status except online, sleeping and updating, tapping the status icon opens an info
     * dialog with a title and text.
     */
    private fun renderServerStatusRow(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val rowScope = p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        // Same scope-bit fill as in renderImageState, stored in a new value instead of reassigning
        // changed.
        val dirty = if ((6 and changed) == 0) changed or (if (composer.h(rowScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val iconSize = 36f
            val server = capturedA as ServerItem
            ServerIcon(iconSize, server, 0L, null, composer, 6, 12)
            val modifier = R0.n_2.b
            // The spacer width comes from AppTheme.itemSpacing.
            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, AppTheme.itemSpacing))
            c4_2.b(server.displayName(), rowScope.a(modifier, 10.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 0, 3120, 120828)
            m0.d_2.d(composer, rowScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f, true))
            composer.Y(-823103551)
            // A null capturedB counts as not selected, the same as false.
            val isSelected = (capturedB as Boolean?) == true
            val center: R0.h_2 = R0.c_2.W
            // The selection box is sized to the same 36f as the server icon. It closes its own
            // node with q(true), while the surrounding Y(-823103551) group closes with q(false)
            // after it, whether or not the box was drawn.
            if (isSelected) {
                val boxModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
                val measurePolicy: J_2 = m0.q_2.d(center, false)
                val compositeKey = composer.P
                val localMap: m0_2 = composer.n()
                val materialized = R0.a_2.d(composer, boxModifier)
                val factory = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                F0.b_2.z(composer, q1.j_2.f, localMap)
                val setCompositeKey = q1.j_2.j
                if (composer.O || composer.M() != compositeKey) {
                    Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                A0.d1_2.a(O8.b_2.K(AppRes.selectedIcon, composer), null, null,
                        (AppTheme.themeState.value as ThemeState).colors.i(), composer, 48, 4)
                composer.q(true)
            }
            composer.q(false)
            (composer.l(W_2.a) as A0.U_2).g()
            val themeState = AppTheme.themeState
            // defaultTint is taken once from the current ThemeState. The error and updating
            // branches read colors.c() from a fresh themeState.value.
            val defaultTint = (themeState.value as ThemeState).colors.i()
            (themeState.value as ThemeState).colors.i()
            val status = capturedC as ServerStatus
            val isOnline = status is OnlineStatus
            // Icon and tint shown for the server's current status
            val iconAndTint: Pair<G7.a_2, Y0.r_2> = when (status) {
                is OnlineStatus -> Pair(AppRes.onlineIcon, Y0.r_2(defaultTint))
                is StartingStatus -> Pair(AppRes.startingIcon, Y0.r_2(defaultTint))
                is StoppingStatus -> Pair(AppRes.stoppingIcon, Y0.r_2(defaultTint))
                is SleepingStatus -> Pair(AppRes.sleepingIcon, Y0.r_2(defaultTint))
                is UpdatingStatus -> {
                    // Only the first two phase ordinals are handled. Ordinal 0 keeps the default
                    // tint, ordinal 1 uses colors.c(), and any higher ordinal throws F2.t_2(0).
                    val ordinal = status.phase.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw F2.t_2(0)
                        }
                        Pair(AppRes.updatingIcon, Y0.r_2((themeState.value as ThemeState).colors.c()))
                    } else {
                        Pair(AppRes.updatingIcon, Y0.r_2(defaultTint))
                    }
                }
                is ErrorStatus -> Pair(AppRes.errorIcon, Y0.r_2((themeState.value as ThemeState).colors.c()))
                is WarningStatus -> Pair(AppRes.warningIcon, Y0.r_2(ThemeColors.warning))
                is InfoStatus -> Pair(AppRes.infoIcon, Y0.r_2(defaultTint))
                else -> throw F2.t_2(0)
            }
            // The Y0.r_2 wrapper is unwrapped with .a, so tint is the raw value passed to
            // A0.d1_2.a below.
            val icon = iconAndTint.first
            val tint = iconAndTint.second.a
            // The icon modifier is sized to 36f and passed through clipTo with u0.g_2.b(20f). It
            // gets a click handler only when details is non-null.
            var iconModifier = clipTo(androidx.compose.foundation.layout.c_2.m(modifier, iconSize), u0.g_2.b(20f))
            // Title and text of the info dialog opened by tapping the status icon
            val details: Pair<String, String>? = if (!isOnline) {
                when (status) {
                    is StartingStatus -> Pair(localizedString(AppRes.startingTitle), localizedString(AppRes.startingDescription))
                    is StoppingStatus -> Pair(localizedString(AppRes.stoppingTitle), localizedString(AppRes.stoppingDescription))
                    is SleepingStatus, is UpdatingStatus -> null
                    is ErrorStatus -> Pair(localizedString(AppRes.errorTitle), status.error.message())
                    is WarningStatus -> Pair(localizedString(AppRes.warningTitle), status.warning.message())
                    is InfoStatus -> Pair(localizedString(AppRes.infoTitle), status.text)
                    else -> throw F2.t_2(0)
                }
            } else {
                null
            }
            composer.Y(-823085699)
            if (details != null) {
                composer.Y(5004770)
                // The dialog action is rebuilt when composer.h(details) reports a change. Because
                // details is a Pair of strings, a status with the same title and text keeps the
                // stored ShowInfoDialog.
                val detailsChanged = composer.h(details)
                var showDetails = composer.M()
                if (detailsChanged || showDetails == F0.k_2.a) {
                    showDetails = ShowInfoDialog(details, 1)
                    composer.j0(showDetails)
                }
                val onClick = showDetails as () -> Any?
                composer.q(false)
                // Wraps the clipped modifier through androidx.compose.foundation.a_2.f with
                // onClick. Without details, iconModifier stays as built above.
                iconModifier = androidx.compose.foundation.a_2.f(iconModifier, false, null, onClick, 7)
            }
            composer.q(false)
            val measurePolicy: J_2 = m0.q_2.d(center, false)
            val compositeKey = composer.P
            val localMap: m0_2 = composer.n()
            val materialized = R0.a_2.d(composer, iconModifier)
            val factory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setCompositeKey = q1.j_2.j
            if (composer.O || composer.M() != compositeKey) {
                Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            F0.b_2.z(composer, q1.j_2.d, materialized)
            // Uses the icon and unwrapped tint chosen above, inside the box opened just before.
            A0.d1_2.a(O8.b_2.K(icon, composer), null, null, tint, composer, 48, 4)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Draws the address block. A title sits above a column containing a field whose background
     * reflects address validity, then a row describing the address source, then a copy popup when
     * the text is non-empty. One boolean state, expandedState, is shared by the long-click and
     * secondary-click toggles, by AddressInput and by PopupMenu.
     */
    private fun renderAddressSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val title = W3.a_2.X(AppRes.addressTitle, composer)
            val titleStyle: O_2 = (composer.l(e4_2.b) as d4_2).b
            val modifier = R0.n_2.b
            c4_2.b(title, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, AppTheme.sectionSpacing, 7), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
            // Q_2.e returns the value stored for this place. On the first pass that value is
            // F0.k_2.a, so a false state is created and passed to composer.j0. Later passes reuse
            // it.
            var menuExpanded = Q_2.e(1438409216, 1849434622, composer)
            if (menuExpanded == F0.k_2.a) {
                menuExpanded = F0.b_2.u(false)
                composer.j0(menuExpanded)
            }
            val expandedState = menuExpanded as Z_2<Any?>
            composer.q(false)
            val address = capturedA as AddressEntry
            val text = address.text()
            val fieldColors = capturedB as FieldColors
            val check: AddressCheck? = address.check
            // A null check counts as invalid. Only a non-null check whose isValid() is true gives
            // the valid colour.
            val background = if (check != null && check.isValid()) fieldColors.valid() else fieldColors.invalid()
            val columnPolicy: m0.x_2 = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
            val columnKey = composer.P
            val columnLocals: m0_2 = composer.n()
            val columnModifier = R0.a_2.d(composer, modifier)
            val factory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = q1.j_2.g
            F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q1.j_2.f
            F0.b_2.z(composer, setLocals, columnLocals)
            val setCompositeKey = q1.j_2.j
            if (composer.O || composer.M() != columnKey) {
                Q_2.o(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = q1.j_2.d
            F0.b_2.z(composer, setModifier, columnModifier)
            val backgroundModifier = androidx.compose.foundation.a_2.b(fieldBackground(null, false, false, composer, 7), background, Y0.J_2.a)
            val verticalSpacing = 3f
            // Adds 3f at the bottom of the field. The same 3f becomes the top padding of the
            // source row below.
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(backgroundModifier, 0.0f, 0.0f, 0.0f, verticalSpacing, 7)
            composer.Y(5004770)
            // Both toggles and the click action depend only on objects created once. So they are
            // built only when composer.M() returns F0.k_2.a and are never rebuilt afterwards.
            var longClickAction = composer.M()
            if (longClickAction == F0.k_2.a) {
                longClickAction = StateToggle(expandedState, 13)
                composer.j0(longClickAction)
            }
            val onLongClick = longClickAction as () -> Any?
            var clickAction = Q_2.f(1849434622, composer, false)
            if (clickAction == F0.k_2.a) {
                clickAction = z_2(12)
                composer.j0(clickAction)
            }
            val onClick = clickAction as () -> Any?
            composer.q(false)
            // The long-click and click callbacks are attached to the padded, coloured field. The
            // secondary click is layered on top by Platform.onSecondaryClick.
            val clickableModifier = androidx.compose.foundation.a_2.i(paddedModifier, false, onLongClick, onClick, 111)
            composer.Y(5004770)
            var secondaryClickAction = composer.M()
            if (secondaryClickAction == F0.k_2.a) {
                secondaryClickAction = StateToggle(expandedState, 14)
                composer.j0(secondaryClickAction)
            }
            val onSecondaryClick = secondaryClickAction as () -> Any?
            composer.q(false)
            val secondaryClickModifier = Platform.onSecondaryClick(clickableModifier, onSecondaryClick)
            val topStart: R0.h_2 = R0.c_2.S
            val outerPolicy: J_2 = m0.q_2.d(topStart, false)
            val outerKey = composer.P
            val outerLocals: m0_2 = composer.n()
            val outerModifier = R0.a_2.d(composer, secondaryClickModifier)
            composer.c0()
            // Same node sequence as the column, reusing the factory and setters fetched there.
            // This is the outer box around the input.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, outerPolicy)
            F0.b_2.z(composer, setLocals, outerLocals)
            if (composer.O || composer.M() != outerKey) {
                Q_2.o(outerKey, composer, outerKey, setCompositeKey)
            }
            F0.b_2.z(composer, setModifier, outerModifier)
            val smallSpacing = 6f
            val largeSpacing = 12f
            // 12f and 6f are passed to a_2.m for the inner box around the text field.
            val innerPadding = androidx.compose.foundation.layout.a_2.m(modifier, largeSpacing, smallSpacing)
            val innerPolicy: J_2 = m0.q_2.d(topStart, false)
            val innerKey = composer.P
            val innerLocals: m0_2 = composer.n()
            val innerModifier = R0.a_2.d(composer, innerPadding)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, innerPolicy)
            F0.b_2.z(composer, setLocals, innerLocals)
            if (composer.O || composer.M() != innerKey) {
                Q_2.o(innerKey, composer, innerKey, setCompositeKey)
            }
            F0.b_2.z(composer, setModifier, innerModifier)
            val hint = address.hint(null)
            // capturedC must be an R0_2 and capturedB a FieldColors, or the casts throw.
            AddressInput(capturedC as R0_2, text, address.style, hint, expandedState, null, null, composer, 3072, 48)
            // The two q(true) calls close the inner box and then the outer box, in reverse order
            // of opening.
            composer.q(true)
            composer.q(true)
            val rowPadding = androidx.compose.foundation.layout.a_2.p(modifier, largeSpacing, verticalSpacing, 0.0f, 16f, 4)
            val rowPolicy: q0_2 = m0.p0_2.a(m0.l.a, R0.c_2.b0, composer, 0)
            val rowKey = composer.P
            val rowLocals: m0_2 = composer.n()
            val rowModifier = R0.a_2.d(composer, rowPadding)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
            F0.b_2.z(composer, setLocals, rowLocals)
            if (composer.O || composer.M() != rowKey) {
                Q_2.o(rowKey, composer, rowKey, setCompositeKey)
            }
            F0.b_2.z(composer, setModifier, rowModifier)
            // Formats.describe turns address.source into the small 12-sized text shown under the
            // field.
            val sourceText = Formats.describe(address.source)
            val fontSize = K.e_2.H(12)
            val textColor = (composer.l(W_2.a) as A0.U_2).i()
            c4_2.b(sourceText, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11), textColor, fontSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
            composer.q(true)
            composer.Y(-1723620282)
            // The copy popup exists only for non-empty text. With empty text, the toggles still
            // flip expandedState but no menu is drawn.
            if (text != "") {
                val clipboard = composer.l(r1.i0_2.e) as f0_2
                PopupMenu(expandedState, null, 0L, null, N0.i_2.d(-700487027, CopyMenuItems(clipboard, text, expandedState, 1), composer), composer, 24582,
                        14)
            }
            // ComposerGroups.endGroups runs after the popup check. At that point the
            // Y(-1723620282) group and the column opened near the top have not yet been closed in
            // this method.
            ComposerGroups.endGroups(composer, false, true, false)
        }
        return Unit
    }

    /**
     * Draws a button whose click runs a DialogToggle over two states. The button's content is a
     * ServerActionIcon for the entry in capturedC.
     */
    private fun renderServerActionButton(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            composer.Y(-1633490746)
            val dialogState = capturedA as Z_2<Any?>
            val dialogChanged = composer.h(dialogState)
            val otherState = capturedB as Z_2<Any?>
            val anyChanged = dialogChanged or composer.h(otherState)
            var toggle = composer.M()
            // The toggle is rebuilt when composer.h reports a change in either state. Otherwise
            // the stored one is reused.
            if (anyChanged || toggle == F0.k_2.a) {
                toggle = DialogToggle(1, dialogState, otherState)
                composer.j0(toggle)
            }
            val onClick = toggle as () -> Any?
            composer.q(false)
            val entry = capturedC as ServerEntry
            (entry as GroupEntry).group
            a1_2.a(onClick, null, true, null, N0.i_2.d(-660922056, ServerActionIcon(entry, 0), composer), composer, 24576, 10)
        }
        return Unit
    }

    /**
     * Shows BottomSheetBody for the state in capturedA, with a close action built by SheetCloser
     * from the sheet state and coroutine scope. The action is rebuilt when composer.j reports
     * either of those changed.
     */
    private fun renderBottomSheetContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            composer.Y(-1633490746)
            val coroutineScope = capturedB as X8.B_2
            val scopeChanged = composer.j(coroutineScope)
            val sheetState = capturedC as M1_2
            val anyChanged = scopeChanged or composer.j(sheetState)
            var close = composer.M()
            if (anyChanged || close == F0.k_2.a) {
                close = SheetCloser(0, sheetState, coroutineScope)
                composer.j0(close)
            }
            val onClose = close as () -> Any?
            composer.q(false)
            BottomSheetBody(capturedA as Z_2<Any?>, onClose, composer, 0)
        }
        return Unit
    }

    /**
     * Passes a DeferredAction made from the clipboard, the server summary and the ObjectRef in
     * capturedC to CloseableModal. A new action object is built on every pass that is not skipped.
     */
    private fun renderCloseableModal(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val reference = capturedC as kotlin.jvm.internal.Ref.ObjectRef<*>
            val clipboard = capturedA as f0_2
            val summary = capturedB as ServerSummary
            CloseableModal(DeferredAction(clipboard, summary, reference, 11), composer, 0)
        }
        return Unit
    }

    /**
     * Opens ServerDetailsModal for a hosted server. capturedB must be a HostedEntry, and its
     * server config and that config's connection are both passed in. capturedA is the optional
     * Long id and capturedC the dismiss callback.
     */
    private fun renderServerModal(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.t_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val controller = appController()
            val config: ServerConfig = ((capturedB as ServerEntry) as HostedEntry).server
            val connection: ConnectionInfo = config.connection
            ServerDetailsModal(controller, capturedA as Long?, connection, config, false, capturedC as () -> Any?, composer, 221184)
        }
        return Unit
    }

    /**
     * Shows a switch that is on only when the stored choice is Choice.YES. Every other choice
     * shows off. Below it, an info row shows the label of the connection policy mode.
     */
    private fun renderAutoConnectSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val title = localizedString(AppRes.autoConnectLabel)
            val checked = ((capturedA as Z_2<*>).value as ChoiceValue).choice() == Choice.YES
            composer.Y(5004770)
            val onChange = capturedB as (Any?) -> Any?
            val callbackChanged = composer.h(onChange)
            var callback = composer.M()
            // ValueCallback wraps capturedB and is rebuilt only when composer.h reports that the
            // callback changed.
            if (callbackChanged || callback == F0.k_2.a) {
                callback = ValueCallback(6, onChange)
                composer.j0(callback)
            }
            val onCheckedChange = callback as (Any?) -> Any?
            composer.q(false)
            SwitchRow(title, false, checked, onCheckedChange, composer, 0, 2)
            InfoRow(localizedString(AppRes.autoConnectStatus), (capturedC as ConnectionSettings).policy.mode.label(), null, null, 0L, null, composer, 0, 60)
        }
        return Unit
    }

    /**
     * Draws a toggle overlay inside the box scope. It is enabled only while the network offline
     * mode is off, and its click runs a DeferredAction over the server settings, a second state
     * and the visibility state.
     */
    private fun renderOfflineToggle(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val boxScope = p1 as m0.t_2
        val composer = p2 as F0.o_2
        var changed = (p3 as Number).toInt()
        if ((6 and changed) == 0) {
            changed = changed or (if (composer.h(boxScope)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            composer.Y(1849434622)
            var offline = composer.M()
            if (offline == F0.k_2.a) {
                // The offline state object is taken from ApiClient.preferences() on the first pass
                // only. Later passes reuse the same object through composer.M().
                offline = ApiClient.preferences().network.offlineMode
                composer.j0(offline)
            }
            val offlineState = offline as W0_2<*>
            composer.q(false)
            // The state's value is cast to Boolean. A true value disables the overlay.
            val enabled = !(offlineState.value as Boolean)
            composer.Y(-1746271574)
            val settings = capturedB as ServerSettings
            val settingsChanged = composer.j(settings)
            val otherState = capturedC as W0_2<*>
            val otherChanged = settingsChanged or composer.h(otherState)
            val visibleState = capturedA as Z_2<Any?>
            val anyChanged = otherChanged or composer.h(visibleState)
            var action = composer.M()
            // The action is rebuilt if the settings (by composer.j) or either state (by
            // composer.h) changed. Otherwise the stored DeferredAction is kept.
            if (anyChanged || action == F0.k_2.a) {
                action = DeferredAction(settings, otherState, visibleState, 20)
                composer.j0(action)
            }
            val onClick = action as () -> Any?
            composer.q(false)
            // Only the scope bits, changed and 0xe, are forwarded, as in renderImageState.
            ToggleOverlay(boxScope, capturedA as Z_2<Any?>, enabled, onClick, composer, changed and 0xe, 0)
        }
        return Unit
    }

    /**
     * Lists the server's address and number, then an entries row when stats exist. The section
     * ends with an action button whose click runs a ServerAction over the id, settings and server.
     */
    private fun renderServerDetailsSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val addressLabel = W3.a_2.X(AppRes.serverAddressLabel, composer)
            val server = capturedA as ServerItem
            InfoRow(addressLabel, server.address, null, null, 0L, null, composer, 0, 60)
            InfoRow(W3.a_2.X(AppRes.serverNumberLabel, composer), server.number.toString(), null, null, 0L, null, composer, 0, 60)
            composer.Y(-1327996718)
            val stats: ServerStats? = server.stats
            if (stats != null) {
                composer.Y(-1327994887)
                val count = stats.onlineCount
                val countText: String
                // Zero uses the dedicated no-entries label instead of the count format. For
                // example, 3 gives String.format(fmt, 3) using the default locale, while 0 never
                // reaches the format.
                if (count == 0) {
                    countText = W3.a_2.X(AppRes.noEntriesLabel, composer)
                } else {
                    countText = String.format(localizedString(AppRes.entryCountFormat), count)
                }
                composer.q(false)
                InfoRow(W3.a_2.X(AppRes.entriesLabel, composer), countText, null, null, 0L, null, composer, 0, 60)
            }
            composer.q(false)
            composer.Y(-1746271574)
            val serverId = capturedB as Long?
            val idChanged = composer.h(serverId)
            val settings = capturedC as ServerSettings
            // Any of the three inputs changing rebuilds the action. The id is compared with
            // composer.h, and the settings and server with composer.j.
            val anyChanged = idChanged or composer.j(settings) or composer.j(server)
            var action = composer.M()
            if (anyChanged || action == F0.k_2.a) {
                action = ServerAction(serverId, settings, server, 10)
                composer.j0(action)
            }
            val onClick = action as () -> Any?
            composer.q(false)
            ActionButton(onClick, 0.0f, false, false, null, ServerActionContents.label, composer, 196608, 30)
        }
        return Unit
    }

    /**
     * Shows exactly one of three controls. isLoading is checked first, so a loading server shows
     * the loading row even if it is also connected. After that, connected servers get the
     * disconnect button and all others get the connect button.
     */
    private fun renderStatusSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val server = capturedA as ServerItem
            if (server.isLoading) {
                composer.Y(1225899697)
                LoadingRow(O8.b_2.K(AppRes.loadingIcon, composer), W3.a_2.X(AppRes.loadingServerStatus, composer), null, 0L, 0L, true, false, composer, 196992, 88)
                composer.q(false)
            } else if (server.connectionState.isConnected) {
                composer.Y(1226148627)
                DisconnectButton(capturedB as () -> Any?, composer, 0)
                composer.q(false)
            } else {
                composer.Y(1226202319)
                ConnectButton(capturedC as () -> Any?, composer, 0)
                composer.q(false)
            }
        }
        return Unit
    }

    /**
     * Shows the server type either as an editable dropdown or as a read-only info row, depending
     * on the settings' isEditable(). Both read the same selection state from capturedB.
     */
    private fun renderServerTypeSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val selection = capturedB
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val editable = (capturedA as ServerSettings).isEditable()
            val title = AppRes.serverTypeTitle
            // In the editable branch the dropdown writes through ValueCallback(7, ...) wrapping
            // capturedC. That callback is rebuilt only when composer.h reports a change.
            if (editable) {
                composer.Y(-2012471148)
                val text = localizedString(title)
                val options = ServerTypeOptions.options
                composer.Y(5004770)
                val onSelect = capturedC as (Any?) -> Any?
                val callbackChanged = composer.h(onSelect)
                var callback = composer.M()
                if (callbackChanged || callback == F0.k_2.a) {
                    callback = ValueCallback(7, onSelect)
                    composer.j0(callback)
                }
                val onOptionSelected = callback as (Any?) -> Any?
                composer.q(false)
                DropdownSetting(text, options, selection as Z_2<Any?>, 0L, null, null, 0L, null, 0.0f, 0.0f, onOptionSelected, composer, 0, 0, 1016)
                composer.q(false)
            } else {
                composer.Y(-2012254520)
                val text = W3.a_2.X(title, composer)
                val value = (selection as Z_2<*>).value as ServerTypeChoice?
                val valueText: String
                // In read-only mode, only ServerTypeChoice.DEFAULT has a label and any other
                // choice throws F2.t_2(0). A null selection shows the not-set text.
                if (value != null) {
                    valueText = when (value) {
                        ServerTypeChoice.DEFAULT -> localizedString(AppRes.serverTypeValueLabel)
                        else -> throw F2.t_2(0)
                    }
                } else {
                    valueText = localizedString(AppRes.serverTypeNotSet)
                }
                InfoRow(text, valueText, null, null, 0L, null, composer, 0, 60)
                composer.q(false)
            }
        }
        return Unit
    }

    /**
     * Shows user statistics with a tab per ServerType and a pager of UserStatsPage. A loader
     * fetches data into the state in capturedA. When that state's value is null, a centred
     * unavailable message replaces the tabs and pager.
     */
    private fun renderUserCategoryFilter(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            // loadedState is created once with false and handed both to the loader and to every
            // page.
            composer.Y(1849434622)
            var loaded = composer.M()
            if (loaded == F0.k_2.a) {
                loaded = F0.b_2.u(false)
                composer.j0(loaded)
            }
            val loadedState = loaded as Z_2<Any?>
            var category = Q_2.f(1849434622, composer, false)
            val cache = capturedB as StateCache
            // The selected category and server type are not kept only here. They are fetched from
            // cache.states by key and created there with ALL_USERS or SMP when missing, so another
            // pass or composable reading the same StateCache sees the same state objects.
            if (category == F0.k_2.a) {
                val states = cache.states
                var stored = states["selectedUserCategory"]
                if (stored == null) {
                    stored = F0.b_2.u(UserCategory.ALL_USERS)
                    states["selectedUserCategory"] = stored
                }
                category = stored as Z_2<*>
                composer.j0(category)
            }
            val selectedCategory = category as Z_2<Any?>
            var serverType = Q_2.f(1849434622, composer, false)
            if (serverType == F0.k_2.a) {
                val states = cache.states
                var stored = states["serverTypeSelection"]
                if (stored == null) {
                    stored = F0.b_2.u(ServerType.SMP)
                    states["serverTypeSelection"] = stored
                }
                serverType = stored as Z_2<*>
                composer.j0(serverType)
            }
            val selectedType = serverType as Z_2<Any?>
            composer.q(false)
            var scopeHolder = composer.M()
            if (scopeHolder == F0.k_2.a) {
                // F0.b_2.n(composer) gives the coroutine scope that is passed to the loader and
                // tabs. It is created once and reused.
                scopeHolder = F0.b_2.n(composer)
                composer.j0(scopeHolder)
            }
            val coroutineScope = scopeHolder as X8.B_2
            composer.Y(-1224400529)
            val statsState: W0_2<*> = capturedA as Z_2<*>
            val anyChanged = composer.h(statsState) or composer.j(coroutineScope)
            var loader = composer.M()
            // The loader is rebuilt when the stats state (by composer.h) or scope (by composer.j)
            // changes. It is passed to F0.b_2.f with Unit as the key.
            if (anyChanged || loader == F0.k_2.a) {
                val statsLoader = UserStatsLoader(selectedCategory, coroutineScope, loadedState, capturedA as Z_2<Any?>, null)
                composer.j0(statsLoader)
                loader = statsLoader
            }
            val loadStats = loader as (Any?, Any?) -> Any?
            composer.q(false)
            F0.b_2.f(composer, loadStats, Unit)
            val modifier = R0.n_2.b
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val columnPolicy: m0.x_2 = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
            val columnKey = composer.P
            val columnLocals: m0_2 = composer.n()
            val columnModifier = R0.a_2.d(composer, fillModifier)
            val factory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = q1.j_2.g
            F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q1.j_2.f
            F0.b_2.z(composer, setLocals, columnLocals)
            val setCompositeKey = q1.j_2.j
            if (composer.O || composer.M() != columnKey) {
                Q_2.o(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = q1.j_2.d
            F0.b_2.z(composer, setModifier, columnModifier)
            val spacing = AppTheme.sectionSpacing
            val title = W3.a_2.X(AppRes.userStatsTitle, composer)
            val account = capturedC as model.UserAccount?
            SectionTitle(title, android.support.v4.media.session.b_2.m1(account?.id), false, spacing,
                    false, composer, 3072, 20)
            // Null stats means nothing has been loaded into capturedA. The loader above is still
            // started.
            if (statsState.value == null) {
                composer.Y(2015259740)
                val boxPolicy: J_2 = m0.q_2.d(R0.c_2.S, false)
                val boxKey = composer.P
                val boxLocals: m0_2 = composer.n()
                val boxModifier = R0.a_2.d(composer, fillModifier)
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                F0.b_2.z(composer, setLocals, boxLocals)
                if (composer.O || composer.M() != boxKey) {
                    Q_2.o(boxKey, composer, boxKey, setCompositeKey)
                }
                F0.b_2.z(composer, setModifier, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                c4_2.b(localizedString(AppRes.userStatsUnavailable), boxScope.a(modifier, R0.c_2.W), (composer.l(W_2.a) as A0.U_2).i(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064)
                composer.q(true)
                composer.q(false)
            } else {
                // The category-to-label pairs are built once, passed to y8.n_2.g0 and wrapped in a
                // state. Labels resolved on the first pass stay in use after that.
                var labels = Q_2.e(2015711038, 1849434622, composer)
                if (labels == F0.k_2.a) {
                    val categoryPairs = arrayOf(
                        Pair(UserCategory.ALL_USERS, localizedString(AppRes.allUsersLabel)),
                        Pair(UserCategory.CURRENT_USER, localizedString(AppRes.currentUserLabel))
                    )
                    labels = F0.b_2.u(y8.n_2.g0(categoryPairs))
                    composer.j0(labels)
                }
                val categoryLabels = labels as Z_2<Any?>
                composer.q(false)
                composer.Y(-627708586)
                val types = ServerType.entries
                val tabTitles = ArrayList<String>(types.size)
                for (type in types) {
                    // Ordinal 0 gets the SMP label and ordinal 1 the secondary label. Any further
                    // enum entry throws through ComposerGroups.unexpectedBranch, so adding a
                    // ServerType needs a new branch here.
                    val ordinal = type.ordinal
                    val tabTitle: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposerGroups.unexpectedBranch(-2137508517, composer, false)
                        }
                        composer.Y(-2137503259)
                        tabTitle = W3.a_2.X(AppRes.secondaryServerTypeLabel, composer)
                        composer.q(false)
                    } else {
                        composer.Y(-2137506619)
                        tabTitle = W3.a_2.X(AppRes.smpServerLabel, composer)
                        composer.q(false)
                    }
                    tabTitles.add(tabTitle)
                }
                composer.q(false)
                // The pager starts on the stored type. For example, SMP (ordinal 0) starts on page
                // 0.
                val initialPage = (selectedType.value as ServerType).ordinal
                composer.Y(1849434622)
                var pageCount = composer.M()
                if (pageCount == F0.k_2.a) {
                    pageCount = PageCount(5)
                    composer.j0(pageCount)
                }
                val pageCountProvider = pageCount as () -> Any?
                composer.q(false)
                val pagerState: r0.d_2 = L_2.b(initialPage, pageCountProvider, composer, 432)
                val currentPage = pagerState.j()
                composer.Y(-1633490746)
                val pagerChanged = composer.h(pagerState)
                var sync = composer.M()
                // PageSync holds selectedType and the pager state. It is rebuilt only when
                // composer.h reports a new pager state, and it is run through LaunchedOnChange
                // keyed on currentPage.
                if (pagerChanged || sync == F0.k_2.a) {
                    sync = PageSync(selectedType, pagerState, null, 0)
                    composer.j0(sync)
                }
                val syncSelection = sync as (Any?, Any?, Any?) -> Any?
                composer.q(false)
                LaunchedOnChange(currentPage, syncSelection, composer, 0)
                C3_2.a(pagerState.j(), null, Y0.r_2.k, (composer.l(W_2.a) as A0.U_2).g(), null, null,
                        N0.i_2.d(56364921, TypeTabs(tabTitles, pagerState, coroutineScope, 0), composer), composer, 1573248, 50)
                // Swipe support depends on DeviceInfo.current.supportsSwipe(). Each page is drawn
                // by UserStatsPage with the loaded flag, category, stats, labels and account.
                D.d_2.g(pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0, 0.0f, R0.c_2.b0, null,
                        DeviceInfo.current.supportsSwipe(), false, null, null, null, null,
                        N0.i_2.d(329886320, UserStatsPage(2, loadedState, selectedCategory, statsState, categoryLabels, account), composer), composer, 1572912, 24576, 16060)
                composer.q(false)
            }
            composer.q(true)
        }
        return Unit
    }

    /**
     * Reads the selected server id from the AppController in capturedA on each pass. The id is
     * given to ServerPickerModal along with the state and dismiss callback.
     */
    private fun renderModalContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.t_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val serverId = (capturedA as AppController).selectedServerId(composer)
            ServerPickerModal(capturedB as Z_2<Any?>, null, capturedC as () -> Any?, serverId, false, composer, 24624, 0)
        }
        return Unit
    }

    /**
     * Draws a clipped, clickable box showing the name from capturedA. When the name is null, a
     * placeholder icon is shown instead. The box is followed by an 8f spacer and L.h_2.C with
     * capturedB and the F0.D_2 in capturedC.
     */
    private fun renderSectionItem(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = R0.n_2.b
            val clipped = clipTo(modifier, u0.g_2.a)
            composer.Y(5004770)
            val nameState = capturedA as Z_2<Any?>
            val nameChanged = composer.h(nameState)
            var action = composer.M()
            // StateAction(nameState, 9) is rebuilt only when composer.h reports a different name
            // state.
            if (nameChanged || action == F0.k_2.a) {
                action = StateAction(nameState, 9)
                composer.j0(action)
            }
            val onClick = action as () -> Any?
            composer.q(false)
            // The click handler is added first and 4f is passed to a_2.l afterwards, so the 4f
            // applies inside the clickable area.
            val clickableModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(clipped, false, null, onClick,
                    7), 4f)
            val boxPolicy: J_2 = m0.q_2.d(R0.c_2.S, false)
            val compositeKey = composer.P
            val localMap: m0_2 = composer.n()
            val materialized = R0.a_2.d(composer, clickableModifier)
            val factory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, boxPolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setCompositeKey = q1.j_2.j
            if (composer.O || composer.M() != compositeKey) {
                Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            F0.b_2.z(composer, q1.j_2.d, materialized)
            val value = nameState.value as String?
            if (value != null) {
                composer.Y(-555747274)
                c4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                composer.q(false)
            } else {
                composer.Y(-555703006)
                A0.d1_2.a(O8.b_2.K(AppRes.placeholderIcon, composer), null, null, (composer.l(W_2.a) as A0.U_2).i(), composer, 48, 4)
                composer.q(false)
            }
            composer.q(true)
            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            val counter = capturedC as F0.D_2
            L.h_2.C(capturedB as Z_2<Any?>, counter, composer, 0)
        }
        return Unit
    }

    /**
     * Draws a notice card and starts its timeout. Unlike most cases it has no skip test, so it
     * runs on every invocation regardless of the flag word.
     */
    private fun renderAnimatedDetails(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as e0.t_2
        val composer = p2 as F0.o_2
        (p3 as Number).toInt()
        var notice = capturedA as Notice?
        val noticeId = if (notice != null) notice.id else null
        composer.Y(-1633490746)
        val noticeChanged = composer.h(notice)
        val onTimeout = capturedB as () -> Any?
        val anyChanged = noticeChanged or composer.h(onTimeout)
        var timeout = composer.M()
        if (anyChanged || timeout == F0.k_2.a) {
            // NoticeTimeout is rebuilt when the notice or the timeout callback changes.
            timeout = NoticeTimeout(notice, onTimeout, null)
            composer.j0(timeout)
        }
        val dismissAfterDelay = timeout as (Any?, Any?) -> Any?
        composer.q(false)
        // F0.b_2.f is keyed on the notice id, so a new id starts a new NoticeTimeout. A null
        // notice passes a null key.
        F0.b_2.f(composer, dismissAfterDelay, noticeId)
        // While hiding, keep showing the last notice
        if (notice == null) {
            // The timeout above was already set up with the possibly null notice. If capturedA and
            // the state in capturedC are both null, the !! throws.
            notice = ((capturedC as Z_2<*>).value as Notice?)!!
        }
        val shape = u0.g_2.b(12f)
        composer.Y(1383877384)
        // Highlighted notices use the theme colour from composer.l(W_2.a).c(). Others use
        // ThemeColors.surface.
        val background = if (notice.isHighlighted) (composer.l(W_2.a) as A0.U_2).c() else ThemeColors.surface
        composer.q(false)
        A0.l0_2.d(androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f), shape, background, 8f,
                N0.i_2.d(-191772283, NoticeBody(notice, 15), composer), composer, 1769478, 24)
        return Unit
    }

    /**
     * Draws a full-size clickable backdrop that calls capturedA when tapped. It centres a column
     * of up to 500f with 12f spacing, showing the optional summary and a panel whose content comes
     * from the N0.d_2 in capturedC.
     */
    private fun renderAnimatedPanel(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as e0.t_2
        val composer = p2 as F0.o_2
        (p3 as Number).toInt()
        val modifier = R0.n_2.b
        // The backdrop colour is Y0.r_2.b applied to Y0.r_2.b with 0.65f, and the tap handler is
        // attached after the background.
        val scrim = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                Y0.r_2.b(Y0.r_2.b, 0.65f, 0.0f, 0.0f, 0.0f, 14), Y0.J_2.a), false, null, capturedA as () -> Any?, 7)
        val spacing = 12f
        val largeSpacing = 24f
        val paddedScrim = androidx.compose.foundation.layout.a_2.m(scrim, spacing, largeSpacing)
        val boxPolicy: J_2 = m0.q_2.d(R0.c_2.Z, false)
        val boxKey = composer.P
        val boxLocals: m0_2 = composer.n()
        val boxModifier = R0.a_2.d(composer, paddedScrim)
        val factory = q1.j_2.b
        composer.c0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = q1.j_2.g
        F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
        val setLocals = q1.j_2.f
        F0.b_2.z(composer, setLocals, boxLocals)
        val setCompositeKey = q1.j_2.j
        if (composer.O || composer.M() != boxKey) {
            Q_2.o(boxKey, composer, boxKey, setCompositeKey)
        }
        val setModifier = q1.j_2.d
        F0.b_2.z(composer, setModifier, boxModifier)
        val columnWidth = androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 500f, 1)
        val horizontalAlignment: R0.f_2 = R0.c_2.f0
        val columnPolicy: m0.x_2 = m0.w_2.a(m0.l.g(spacing), horizontalAlignment, composer, 54)
        val columnKey = composer.P
        val columnLocals: m0_2 = composer.n()
        val columnModifier = R0.a_2.d(composer, columnWidth)
        composer.c0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.m0()
        }
        F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
        F0.b_2.z(composer, setLocals, columnLocals)
        if (composer.O || composer.M() != columnKey) {
            Q_2.o(columnKey, composer, columnKey, setCompositeKey)
        }
        F0.b_2.z(composer, setModifier, columnModifier)
        // A null summary draws nothing, but the surrounding group still closes with q(false).
        composer.Y(-1911832238)
        val summary = capturedB as ServerSummary?
        if (summary != null) {
            K.e_2.e(summary, composer, 0)
        }
        composer.q(false)
        val shape = u0.g_2.b(largeSpacing)
        val color = (composer.l(W_2.a) as A0.U_2).k()
        A0.l0_2.j(androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)), shape, color, 0L, null,
                spacing, N0.i_2.d(1229579228, PanelContent(capturedC as N0.d_2, 3), composer), composer, 1769472, 24)
        // The two q(true) calls close the column and then the outer box.
        composer.q(true)
        composer.q(true)
        return Unit
    }

    /**
     * Delegates everything to the N0.d_2 in capturedA. It passes the StateCache and callback, with
     * zero change flags.
     */
    private fun renderModalDialog(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.t_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val changedFlags = 0
            (capturedA as N0.d_2).d(capturedB as StateCache, capturedC as () -> Any?, composer, changedFlags)
        }
        return Unit
    }

    /**
     * Offers export and import buttons. Export runs a BoundAction over the exporter, theme
     * definition, a pending-value state and a save picker. Import opens a second picker whose
     * result goes to the callback in capturedC.
     */
    private fun renderDualActionSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            composer.Y(1849434622)
            var pending = composer.M()
            if (pending == F0.k_2.a) {
                // pendingState starts null and is written by StateSetter when the save picker
                // reports a result. The export action reads the same state.
                pending = F0.b_2.u(null)
                composer.j0(pending)
            }
            val pendingState = pending as Z_2<Any?>
            var picked = Q_2.f(5004770, composer, false)
            if (picked == F0.k_2.a) {
                picked = StateSetter(pendingState, 4)
                composer.j0(picked)
            }
            val onPicked = picked as (Any?) -> Any?
            composer.q(false)
            // The save launcher must exist before the export action because the action captures
            // it. A new launcher from rememberFilePicker rebuilds the action through composer.j.
            val saveLauncher: FileLauncher = rememberFilePicker(false, onPicked, composer, 390)
            composer.Y(-1224400529)
            val exporter = capturedA as ThemeExporter
            val exporterChanged = composer.j(exporter)
            val definition = capturedB as ThemeDefinition
            val anyChanged = exporterChanged or composer.j(definition) or composer.j(saveLauncher)
            var export = composer.M()
            if (anyChanged || export == F0.k_2.a) {
                val exportAction = BoundAction(exporter, definition, pendingState, saveLauncher, 25)
                composer.j0(exportAction)
                export = exportAction
            }
            val onExport = export as () -> Any?
            composer.q(false)
            ActionButton(onExport, 0.0f, false, false, null, ActionContents.exportLabel, composer, 196608, 30)
            composer.Y(5004770)
            val onImport = capturedC as (Any?) -> Any?
            val importChanged = composer.h(onImport)
            var importCallback = composer.M()
            if (importChanged || importCallback == F0.k_2.a) {
                // ValueCallback(16, ...) wraps the import callback and is rebuilt only when
                // composer.h reports that it changed.
                importCallback = ValueCallback(16, onImport)
                composer.j0(importCallback)
            }
            val onFileOpened = importCallback as (Any?) -> Any?
            composer.q(false)
            val openLauncher: FileLauncher = rememberFilePicker(true, onFileOpened, composer, 6)
            composer.Y(5004770)
            val launcherChanged = composer.j(openLauncher)
            var open = composer.M()
            // LaunchAction captures openLauncher and is rebuilt when composer.j reports a
            // different launcher.
            if (launcherChanged || open == F0.k_2.a) {
                open = LaunchAction(openLauncher, 1)
                composer.j0(open)
            }
            val onOpen = open as () -> Any?
            composer.q(false)
            ActionButton(onOpen, 0.0f, false, false, null, ActionContents.importLabel, composer, 196608, 30)
        }
        return Unit
    }

    /**
     * Titles the section, then passes the file held in capturedB to FilePicker. The states in
     * capturedA and capturedC go along with it, and a bottom spacer closes the section.
     */
    private fun renderFileSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            SectionTitle(W3.a_2.X(AppRes.fileSectionTitle, composer), null, false, 0.0f, false, composer, 0, 30)
            val file = (capturedB as Z_2<*>).value as File?
            FilePicker(capturedA as Z_2<Any?>, file, capturedC as Z_2<Any?>, composer, 0)
            BottomSpacer(0, composer)
        }
        return Unit
    }

    /**
     * Gives RefreshableList a RefreshTask built from the optional server id and completion
     * callback. The task is rebuilt when either changes.
     */
    private fun renderTimedSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            composer.Y(-1633490746)
            val serverId = capturedB as Long?
            val idChanged = composer.h(serverId)
            val onDone = capturedC as () -> Any?
            val anyChanged = idChanged or composer.h(onDone)
            var refresh = composer.M()
            if (anyChanged || refresh == F0.k_2.a) {
                refresh = RefreshTask(serverId, onDone, null)
                composer.j0(refresh)
            }
            val onRefresh = refresh as (Any?, Any?) -> Any?
            composer.q(false)
            RefreshableList(capturedA as Z_2<Any?>, null, onRefresh, composer, 0, 2)
        }
        return Unit
    }

    /**
     * Renders ToggleActionContent with the action title and icon. The callback, target and state
     * come from the captures.
     */
    private fun renderSettingsAction(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            ToggleActionContent(W3.a_2.X(AppRes.actionTitle, composer), O8.b_2.K(AppRes.actionIcon, composer), false, capturedA as () -> Any?,
                    capturedB as ActionTarget, capturedC as Z_2<Any?>, composer, 384)
        }
        return Unit
    }

    /**
     * Draws a history entry and a popup menu for it. The menu items get the entry list in
     * capturedC, the entry and the same menu state that controls the popup.
     */
    private fun renderLongClickableItem(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val entry = capturedA as HistoryEntry
            EntryContent(entry, composer, 0)
            val entries = capturedC as P0.s_2<*>
            val menuState = capturedB as Z_2<Any?>
            PopupMenu(menuState, null, 0L, null, N0.i_2.d(-398188995, EntryMenuItems(entries, entry, menuState, 10), composer), composer, 24576, 14)
        }
        return Unit
    }

    /**
     * Gathers the app colours and four palette colours on every pass, then hands them to
     * ColorOptions. Alongside them go a colour-change callback and a per-mode colour resolver.
     */
    private fun renderColoredSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val colorSet: ColorSet = AppTheme.appColors(composer)
            val highlight = AppTheme.palette(composer).highlight()
            val highlightVariant = AppTheme.palette(composer).highlightVariant()
            val muted = AppTheme.palette(composer).muted()
            val mutedVariant = AppTheme.palette(composer).mutedVariant()
            composer.Y(5004770)
            val onChange = capturedC as (Any?) -> Any?
            val callbackChanged = composer.h(onChange)
            var callback = composer.M()
            if (callbackChanged || callback == F0.k_2.a) {
                callback = ValueCallback(25, onChange)
                composer.j0(callback)
            }
            val onColorChange = callback as (Any?) -> Any?
            composer.q(false)
            composer.Y(5004770)
            val mode = capturedB as ThemeMode
            // The resolver is keyed on the mode's ordinal through composer.f. Switching ThemeMode
            // rebuilds ModeColor, while the same mode reuses it.
            val modeChanged = composer.f(mode.ordinal)
            var resolver = composer.M()
            if (modeChanged || resolver == F0.k_2.a) {
                resolver = ModeColor(mode, 1)
                composer.j0(resolver)
            }
            val colorForMode = resolver as (Any?) -> Any?
            composer.q(false)
            ColorOptions(capturedA as ColorTarget, mode, colorSet, highlight, highlightVariant, muted, mutedVariant, onColorChange, colorForMode, composer, 0)
        }
        return Unit
    }

    /**
     * Shows a text input setting whose value changes go through a StateUpdater over the state in
     * capturedC.
     */
    private fun renderPlainItem(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as r0_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val title = W3.a_2.X(AppRes.inputTitle, composer)
            composer.Y(5004770)
            var updater = composer.M()
            // The updater is built only on the first pass, because no input is compared. A
            // different capturedC on later passes keeps the first StateUpdater.
            if (updater == F0.k_2.a) {
                updater = StateUpdater(capturedC as W0_2<*>, 6)
                composer.j0(updater)
            }
            val onValueChange = updater as (Any?) -> Any?
            composer.q(false)
            TextInputSetting(capturedA as Z_2<Any?>, title, null, false, onValueChange, null, capturedB as Z_2<Any?>, false, composer, 24576, 172)
        }
        return Unit
    }

    /**
     * Titles the run mode section and shows a mode selector over the choices in capturedB. It adds
     * a hint only on desktop, when the current mode is PERIODIC or SERVICE.
     */
    private fun renderTaskSection(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            // The title is lowercased with Locale.ROOT, then passed with I1.c_2.a.s().a() to
            // B1.I_2.c before display.
            val title = W3.a_2.X(AppRes.runModeTitle, composer).lowercase(Locale.ROOT)
            SectionTitle(B1.I_2.c(title, I1.c_2.a.s().a()), null, false, 0.0f, false, composer, 0, 30)
            val onModeChange = capturedC as (Any?) -> Any?
            val modeState = capturedA as i0_2
            ModeSelector(modeState, capturedB as List<*>, onModeChange, composer, 6)
            // Both conditions must hold. On non-desktop platforms no hint appears for any mode,
            // and on desktop the hint is absent for modes other than PERIODIC and SERVICE.
            if (Platform.current.isDesktop() && (modeState.value == RunMode.PERIODIC || modeState.value == RunMode.SERVICE)) {
                AnnotatedHint(annotatedText(AppRes.runModeHint, composer), 0, 0L, composer, 0, 6)
            }
        }
        return Unit
    }

    /**
     * Offers every Choice in enum order, each paired with its label(), as dropdown options for the
     * preference's text and icon. The selection state and change callback come from capturedB and
     * capturedC.
     */
    private fun renderTextOptions(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val preference = capturedA as ChoicePreference
            val text = preference.getText()
            val choices = Choice.values()
            val options = ArrayList<Pair<Choice, String>>(choices.size)
            for (choice in choices) {
                val label = choice.label()
                options.add(Pair(choice, label))
            }
            val icon: d1.b_2 = preference.icon(composer)
            DropdownSetting(text, options, capturedB as Z_2<Any?>, 0L, null, icon, 0L, null, 0.0f, 0.0f, capturedC as (Any?) -> Any?, composer, 0, 0, 984)
        }
        return Unit
    }

    /**
     * Draws two icon rows for one shared server. The remove row wraps the callback in capturedB
     * and the delete row the callback in capturedC. Each is built with RemoveActionContent, using
     * 3 for remove and 4 for delete.
     */
    private fun renderRemoveActions(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as m0.y_2
        val composer = p2 as F0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val removeIcon: d1.b_2 = O8.b_2.K(AppRes.removeIcon, composer)
            val removeTitle = W3.a_2.X(AppRes.removeTitle, composer)
            val server = capturedA as SharedServer
            val onRemove = capturedB as (Any?) -> Any?
            IconActionRow(removeIcon, removeTitle, null, 0L, 0L, false, false, N0.i_2.d(408659922, RemoveActionContent(3, onRemove, server), composer), composer,
                    12582912, 124)
            val deleteIcon: d1.b_2 = O8.b_2.K(AppRes.deleteIcon, composer)
            val deleteTitle = W3.a_2.X(AppRes.deleteTitle, composer)
            val onDelete = capturedC as (Any?) -> Any?
            IconActionRow(deleteIcon, deleteTitle, null, 0L, 0L, false, false, N0.i_2.d(2065496265, RemoveActionContent(4, onDelete, server), composer),
                    composer, 12582912, 124)
        }
        return Unit
    }

    companion object {
        /** Puts the time now (epoch milliseconds) into [state] (SuspendedLoadState is its continuation). */
        @JvmStatic
        suspend fun refreshTimestamp(state: androidx.compose.runtime.MutableState<Long?>?) {
            // A null state is ignored. Otherwise the value is overwritten on each call, with no
            // comparison to the previous timestamp.
            state?.value = System.currentTimeMillis()
        }

        /** Stores the selected server's details in [state] when a server is selected. */
        @JvmStatic
        suspend fun refreshServerInfo(state: Z_2<Any?>): Any? {
            // With no current server the state is left as it was. Otherwise it receives the
            // fetched details for AppController.currentServerId(), and the function returns Unit
            // in both cases.
            if (AppController.currentServer.value != null) {
                state.value = AppController.api.fetchServerDetails(AppController.currentServerId())
            }
            return Unit
        }
    }
}
