/*
 * Builds composable content for a chat entry panel in one of two modes, chosen by which
 * constructor built the instance. Mode 0 runs only while the selected flag reads false. It emits
 * one node with an info row whose label comes from ConstantRegistry.entryLabel and whose value is
 * derived from the entry's mostCommonChar. Mode 1 remembers an EntryAction that is built from
 * selected and the entry. That action is the click handler of an action button, whose inner
 * content is SettingsComposables.actionContent. Both modes skip and call composer.S() when the
 * changed flags mask to 16 and composer.C() holds.
 */
package app.settings.ui2

import app.model.ChatEntry
import app.constants2.ConstantRegistry
import app.compose.EntryAction
import app.compose.InfoRows
import app.compose.SettingsButtons
import app.theme.ThemeUtils
import F0.*

// kind 0: содержимое item, kind 1: содержимое SectionView
class SettingsPanelContent private constructor(
    val kind: Int,
    val selected: F0.W0_2<*>,
    val item: ChatEntry?,
) : Function3<Any?, Any?, Any?, Unit> {

    // Argument order alone picks the mode: selected first gives kind 0.
    constructor(selected: F0.W0_2<*>, item: ChatEntry?) : this(0, selected, item)

    // Item first gives kind 1, with the same two fields stored.
    constructor(item: ChatEntry?, selected: F0.W0_2<*>) : this(1, selected, item)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            0 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else if (!(selected.getValue() as Boolean)) {
                    val alignment = R0.c_2.W
                    val modifier = R0.n_2.b
                    val measurePolicy = m0.q_2.d(alignment, false)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setCompositeKeyHash = q1.j_2.j
                    // The key hash is written only on the composer.O path or when the stored value
                    // differs from compoundKey.
                    if (composer.O || composer.M() != compoundKey) {
                        A0.Q_2.o(compoundKey, composer, compoundKey, setCompositeKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    val spacing = ThemeUtils.itemSpacing
                    val label = W3.a_2.X(ConstantRegistry.entryLabel, composer)
                    val entry = item
                    InfoRows.infoRow(
                        label,
                        android.support.v4.media.session.b_2.m1(entry?.mostCommonChar),
                        false,
                        spacing,
                        false,
                        composer,
                        3072,
                        20,
                    )
                    // Closes the node opened by c0() above.
                    composer.q(true)
                }
            }
            else -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Paired with composer.q(false) below; everything in between reads or writes
                    // the remembered click handler.
                    composer.Y(-1633490746)
                    val entry = item
                    val entryChanged = composer.h(entry)
                    var remembered = composer.M()
                    // The EntryAction is rebuilt only when composer.h reports a new entry or the
                    // stored slot is identical to F0.k_2.a; otherwise the earlier instance is
                    // reused.
                    if (entryChanged || remembered === F0.k_2.a) {
                        remembered = EntryAction(25, selected, entry)
                        // Stores the new action so that the next pass can find it through M().
                        composer.j0(remembered)
                    }
                    // The stored value is cast to Function0, so the slot must hold one.
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    SettingsButtons.actionButton(
                        onClick,
                        0.0f,
                        false,
                        false,
                        null,
                        SettingsComposables.actionContent,
                        composer,
                        196608,
                        30,
                    )
                }
            }
        }
    }
}
