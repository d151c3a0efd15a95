/*
 * Builds composable content for a settings action, in one of two modes chosen by kind. Both modes
 * read the changed flags from p3. When (changed and 0x11) equals 16 and composer.C() is true, they
 * call composer.S() and emit nothing. Mode 0 shows a message only when items is empty and the list
 * held by selectedId is not. It emits a column node, a box node inside it, and a text with
 * ConstantRegistry.emptyItemsMessage. The other mode shows the title of the item whose value
 * matches selectedId's current value.
 */
package app.settings.ui2

import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.theme.ThemeUtils
import app.ui.ValueTitleDesc
import F0.*
import A0.*

// kind 0: содержимое item, иначе: содержимое SettingsActionItemWithContent
class SettingsActionContent(
    val items: List<ValueTitleDesc<*>>,
    val selectedId: F0.W0_2<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            0 -> {
                // item
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                // Worked case: changed 0x10 masks to 16, so skipping is possible; changed 0x11
                // masks to 17, so the content is rebuilt.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else if (items.isEmpty() && !(selectedId.getValue() as List<*>).isEmpty()) {
                    val modifier = R0.n_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c,
                        ThemeUtils.itemSpacing,
                    )
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = R0.a_2.d(composer, columnModifier)
                    val constructor = q1.j_2.b
                    // Each c0() opens a node, and the matching q(true) below closes it; the pairs
                    // must stay balanced and in order.
                    composer.c0()
                    // composer.O chooses between building the node with the constructor via m and
                    // taking the m0 path.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, columnLocals)
                    val setCompositeKeyHash = q1.j_2.j
                    // The key hash is written only when composer.O is set or when the stored value
                    // from M() differs from columnKey.
                    if (composer.O || composer.M() != columnKey) {
                        A0.Q_2.o(columnKey, composer, columnKey, setCompositeKeyHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnMaterialized)
                    // The box gets its own modifier, measure policy, key and locals, set in the
                    // same order as the column's.
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val boxPolicy = m0.q_2.d(R0.c_2.W, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = R0.a_2.d(composer, boxModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                    F0.b_2.z(composer, setLocals, boxLocals)
                    if (composer.O || composer.M() != boxKey) {
                        A0.Q_2.o(boxKey, composer, boxKey, setCompositeKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, boxMaterialized)
                    A0.c4_2.b(
                        ResourceResolver.resolve(ConstantRegistry.emptyItemsMessage),
                        null,
                        (composer.l(A0.W_2.a) as A0.U_2).i(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // The first q(true) closes the box and the second closes the column, which
                    // reverses the two c0() calls.
                    composer.q(true)
                    composer.q(true)
                }
            }
            else -> {
                // SettingsActionItemWithContent
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.C()) {
                    // The match uses identity (===), not equals, so an equal but distinct value
                    // finds no item.
                    val selectedValue = items.firstOrNull { it.value === selectedId.getValue() }
                    // If no item matches, an empty string is shown rather than nothing.
                    A0.c4_2.b(
                        selectedValue?.title ?: "",
                        null,
                        (composer.l(A0.W_2.a) as A0.U_2).i(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        3120,
                        120826,
                    )
                } else {
                    // Skip path, taken when the changed flags mask to 16 and composer.C() is true.
                    composer.S()
                }
            }
        }
    }
}
