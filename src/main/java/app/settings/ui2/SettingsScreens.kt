/*
 * Puts twenty-three three-argument drawing callbacks in one class, and kind picks the branch. Each
 * branch reads the composer from p2, and most read change flags from p3. Only kind 19 uses p1, as
 * a layout scope. Most branches test the flags and then either call S() or emit text, icons,
 * m0.d_2.d items, or a row or box node. Their strings come from ConstantRegistry, StringLookup or
 * W3.a_2.X. The companion creates one instance for each kind from 0 to 22 and exposes each one
 * under a second name as well.
 */
package app.settings.ui2

import app.constants2.ConstantRegistry
import app.indicators.StatusIndicator
import app.layout.Spacers
import app.model.ActiveSession
import app.strings.StringLookup
import app.theme.ThemeUtils
import app.widgets.CircularLoader
import F0.*
import A0.*
import m0.*

class SettingsScreens(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    // Every branch returns Unit and ends in an explicit return, so no branch falls into the next
    // one.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Read once per call; each modifier chain built below starts from this value, so changing
        // R0.n_2.b changes every branch that sizes, pads or weights an item.
        val baseModifier = R0.n_2.b
        when (kind) {
            0 -> {
                val composer = p2 as F0.o_2
                // Mask 0x11 keeps bits 0x10 and 0x01, and the test matches only when 0x10 is set
                // and 0x01 is clear. For example, changed 16 or 48 masks to 16 and reaches the
                // composer.C() check, while 17 masks to 17 and always draws.
                val changed = (p3 as Number).toInt()
                // nothing changed: let the composer skip this group
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Only the header goes through W3.a_2.X. The two paragraphs pass their
                    // ConstantRegistry values straight to textBlock, with the same trailing
                    // arguments 0 and 30.
                    CircularLoader.header(W3.a_2.X(ConstantRegistry.screenTitle, composer), null, false, 0.0f, false, composer, 384, 26)
                    CircularLoader.textBlock(ConstantRegistry.firstParagraph, 0, null, null, null, composer, 0, 30)
                    CircularLoader.textBlock(ConstantRegistry.secondParagraph, 0, null, null, null, composer, 0, 30)
                }
                return
            }
            1 -> {
                val composer = p2 as F0.o_2
                // Kinds 1, 7, 17 and 18 make this same call with no flag test, so p3 is never read
                // and the call runs on every invocation.
                U8.p_2.h(0, composer)
                return
            }
            2 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 2, 3 and 6 differ only in the StringLookup key and in which getter,
                    // c() or g(), is called on the A0.U_2 value read through composer.l. Kinds 2
                    // and 6 use c(), and kind 3 uses g().
                    A0.c4_2.b(StringLookup.get(ConstantRegistry.primaryNotice), androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        (composer.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return
            }
            3 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    A0.c4_2.b(StringLookup.get(ConstantRegistry.secondaryNotice), androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        (composer.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return
            }
            4 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 4 and 5 have identical bodies, so editing one branch alone makes
                    // actionLabelItem and secondActionLabelItem stop matching.
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.actionLabel, composer), androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        (composer.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return
            }
            5 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.actionLabel, composer), androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        (composer.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return
            }
            6 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    A0.c4_2.b(StringLookup.get(ConstantRegistry.alternateNotice), androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        (composer.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 130552)
                }
                return
            }
            7 -> {
                val composer = p2 as F0.o_2
                U8.p_2.h(0, composer)
                return
            }
            8 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // The modifier and the row policy are built before the node starts.
                    // compositeKey is read from composer.P before composer.n() and R0.a_2.d run,
                    // and it is compared later with composer.M().
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val rowPolicy = m0.p0_2.a(m0.l.a, R0.c_2.c0, composer, 48)
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, rowModifier)
                    val nodeFactory = q1.j_2.b
                    // emits the row's layout node inline
                    composer.c0()
                    // When composer.O is true the node is created with m(nodeFactory); otherwise
                    // m0() is called. The same flag also forces the A0.Q_2.o call below, whatever
                    // M() returns.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // The three F0.b_2.z calls pass q1.j_2.g, then f, then d, with the key update
                    // between f and d. Keep this order when adding properties.
                    F0.b_2.z(composer, q1.j_2.g, rowPolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setCompositeKey = q1.j_2.j
                    if (composer.O || composer.M() != compositeKey) {
                        A0.Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    // The children are the label, padded from baseModifier, and the trailingIcon
                    // with the g() value. Both are emitted after the last F0.b_2.z call and before
                    // composer.q(true), the same span that kind 19 uses for its title.
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.rowLabel, composer),
                        androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 0.0f, 4f, 0.0f, 11), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.trailingIcon, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 48, 4)
                    composer.q(true)
                }
                return
            }
            9 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 9 and 12 both call SettingsModals.closeableView(0, composer) after the
                    // flag test, so closeableContent and secondCloseableContent draw the same
                    // thing.
                    SettingsModals.closeableView(0, composer)
                }
                return
            }
            10 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 10 and 11 each emit one m0.d_2.d item from m0.c_2.e(composer). Kind 10
                    // passes field e to m0.d_2.s on its own, and kind 11 passes baseModifier and
                    // field f to m0.d_2.t.
                    m0.d_2.d(composer, m0.d_2.s(m0.c_2.e(composer).e))
                }
                return
            }
            11 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    m0.d_2.d(composer, m0.d_2.t(baseModifier, m0.c_2.e(composer).f))
                }
                return
            }
            12 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    SettingsModals.closeableView(0, composer)
                }
                return
            }
            13 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    // Kinds 13 and 14 have no else branch: whatever the flags are, nothing is
                    // emitted, and at most S() runs.
                    composer.S()
                }
                return
            }
            14 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                }
                return
            }
            15 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // label is read once and used twice, through W3.a_2.X both times: once as the
                    // icon's second argument and once as the text. Both calls read their value
                    // from the same colorsLocal lookup.
                    val painter = O8.b_2.K(ConstantRegistry.labelIcon, composer)
                    val label = ConstantRegistry.iconLabel
                    val description = W3.a_2.X(label, composer)
                    val colorsLocal = A0.W_2.a
                    A0.d1_2.a(painter, description, null, (composer.l(colorsLocal) as A0.U_2).i(), composer, 0, 4)
                    // A horizontal spacer of 6 sits between the icon and the text. The icon uses
                    // getter i() and the text uses d(), both called on the A0.U_2 value.
                    Spacers.horizontal(6, 0, composer, false)
                    A0.c4_2.b(W3.a_2.X(label, composer), null, (composer.l(colorsLocal) as A0.U_2).d(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return
            }
            16 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    m0.d_2.d(composer,
                        androidx.compose.foundation.layout.a_2.p(m0.d_2.k(baseModifier), 0.0f, 0.0f, 0.0f, ThemeUtils.bottomPadding, 7))
                }
                return
            }
            17 -> {
                val composer = p2 as F0.o_2
                U8.p_2.h(0, composer)
                return
            }
            18 -> {
                val composer = p2 as F0.o_2
                U8.p_2.h(0, composer)
                return
            }
            19 -> {
                // The cast of p1 to m0.r0_2 runs before the flag test, so a p1 of any other type
                // throws even on the path that would call S().
                val scope = p1 as m0.r0_2
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                // Bits 0x02 and 0x04 are filled in only if both are clear: 2 is added when
                // composer.h(scope) is false and 4 when it is true. The result is masked with 0x13
                // and must equal 18. Example: changed 16 with h false gives 18, which masks to 18
                // and reaches C(). With h true it gives 20, which masks to 16 and draws. Changed
                // 22 keeps its own bits, which mask to 18.
                if (((if ((6 and changed) == 0) changed or (if (!composer.h(scope)) 2 else 4) else changed) and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    // The box modifier is built by calling scope.a with baseModifier, 1.0f and
                    // true, so it depends on the scope passed in p1.
                    val weighted = scope.a(baseModifier, 1.0f, true)
                    val boxPolicy = m0.q_2.d(R0.c_2.S, false)
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, weighted)
                    val nodeFactory = q1.j_2.b
                    // emits the box's layout node inline
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxPolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setCompositeKey = q1.j_2.j
                    if (composer.O || composer.M() != compositeKey) {
                        A0.Q_2.o(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    // Only the title is emitted between the box node setup and composer.q(true).
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.itemTitle, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                    composer.q(true)
                    // This check comes after composer.q(true), outside the span that holds the
                    // title. The indicator is emitted only while ActiveSession.get() returns
                    // non-null, and the check is repeated on each drawing pass.
                    if (ActiveSession.get() != null) {
                        StatusIndicator.instance.show(0.6f, composer, 54)
                    }
                }
                return
            }
            20 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 20 and 22 share one shape: an icon, an m0.d_2.d item built from
                    // ThemeUtils.smallGap, then a label. Kind 21 emits only its label.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.firstButtonIcon, composer), null, null, 0L, composer, 48, 12)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, ThemeUtils.smallGap))
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.firstButtonLabel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            21 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.secondButtonLabel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            else -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // This branch also serves any kind outside 0 to 21, including negative ones,
                    // so an out-of-range kind draws the third button and does not throw.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.thirdButtonIcon, composer), null, null, 0L, composer, 48, 12)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, ThemeUtils.smallGap))
                    A0.c4_2.b(W3.a_2.X(ConstantRegistry.thirdButtonLabel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return
            }
        }
    }

    companion object {
        /**
         * Each instance is created once, when the companion initialises. The number passed in is
         * all that selects a when branch, so renumbering branches changes what every field below
         * draws.
         */
        @JvmField val introColumn = SettingsScreens(0)
        @JvmField val modalContent = SettingsScreens(1)
        @JvmField val primaryNoticeItem = SettingsScreens(2)
        @JvmField val secondaryNoticeItem = SettingsScreens(3)
        @JvmField val actionLabelItem = SettingsScreens(4)
        @JvmField val secondActionLabelItem = SettingsScreens(5)
        @JvmField val alternateNoticeItem = SettingsScreens(6)
        @JvmField val secondModalContent = SettingsScreens(7)
        @JvmField val labelWithTrailingIcon = SettingsScreens(8)
        @JvmField val closeableContent = SettingsScreens(9)
        @JvmField val insetSpacer = SettingsScreens(10)
        @JvmField val secondInsetSpacer = SettingsScreens(11)
        @JvmField val secondCloseableContent = SettingsScreens(12)
        @JvmField val emptySection = SettingsScreens(13)
        @JvmField val secondEmptySection = SettingsScreens(14)
        @JvmField val iconLabelItem = SettingsScreens(15)
        @JvmField val bottomPaddingSpacer = SettingsScreens(16)
        @JvmField val thirdModalContent = SettingsScreens(17)
        @JvmField val fourthModalContent = SettingsScreens(18)
        @JvmField val titleWithIndicator = SettingsScreens(19)
        @JvmField val firstButtonContent = SettingsScreens(20)
        @JvmField val secondButtonContent = SettingsScreens(21)
        @JvmField val thirdButtonContent = SettingsScreens(22)

        // The names that the holders (ProfileComposables, SettingsComposables, ListComposables, …) read.
        @JvmField val columnWithScrollBar = introColumn
        /**
         * Each alias is the same instance as the field on its right, and it draws whatever that
         * field's kind draws, not what its own name suggests. For example, settingsItemSpacer
         * draws kind 8's label with a trailing icon, and sectionViewPrimary draws nothing.
         */
        @JvmField val showModalSheet = modalContent
        @JvmField val sectionRowIcon = primaryNoticeItem
        @JvmField val sectionRowSubtitle = secondaryNoticeItem
        @JvmField val sectionRowAction = actionLabelItem
        @JvmField val sectionRowLabel = secondActionLabelItem
        @JvmField val showModalDialog = alternateNoticeItem
        @JvmField val settingsActionItemWithContent = secondModalContent
        @JvmField val settingsItemSpacer = labelWithTrailingIcon
        @JvmField val showModalCloseable = closeableContent
        @JvmField val settingsItemBody = insetSpacer
        @JvmField val settingsItemHeader = secondInsetSpacer
        @JvmField val showModalCloseableAlt = secondCloseableContent
        @JvmField val sectionViewPrimary = emptySection
        @JvmField val sectionViewSecondary = secondEmptySection
        @JvmField val sectionItemViewWithIcon = iconLabelItem
        @JvmField val sectionItemViewFooter = bottomPaddingSpacer
        @JvmField val showModalInfo = thirdModalContent
        @JvmField val showModalDialogAlt = fourthModalContent
        @JvmField val sectionRowTitle = titleWithIndicator
        @JvmField val buttonDefault = firstButtonContent
        @JvmField val buttonPrimary = secondButtonContent
        /**
         * buttonPrimary is kind 21, the label-only button; buttonDefault and buttonSecondary both
         * draw an icon before their label.
         */
        @JvmField val buttonSecondary = thirdButtonContent
    }
}
