/*
 * Emits label as text and then the caller's content, all between composer.c0() and a closing
 * composer.q(true). Before the text, it writes a measure policy, the map from composer.n() and a
 * combined modifier into the composer through F0.b_2.z. The text's modifier is a chain ending in a
 * LayoutWeightElement and an a_2.p call. When (changed and 0x11) equals 16 and composer.C() is
 * true, composer.S() is called instead and nothing else runs.
 */
package app.chat.layout

import A0.c4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import F0.*
import R0.f

class DropdownItemLambda(val label: String, val color: Long, val lineCount: Int, val content: N0.d_2) :
    (m0.r0_2, F0.o_2, Int) -> Unit {
    override fun invoke(
        scope: m0.r0_2,
        composer: F0.o_2,
        changed: Int,
    ) {
        // Example: changed = 16 gives 16 and 0x11 = 16, so C() is consulted; changed = 17 gives
        // 17, so the whole body always runs.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = R0.n_2.b
            val rowMeasurePolicy = m0.p0_2.a(m0.l.a, R0.c_2.c0, composer, 48)
            val materializerKey = composer.P
            val map = composer.n()
            val combinedModifier = R0.a_2.d(composer, modifier)
            val nodeFactory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, rowMeasurePolicy)
            F0.b_2.z(composer, q1.j_2.f, map)
            val setCompositeKey = q1.j_2.j
            // O being true alone forces A0.Q_2.o; otherwise it runs only when M() returns
            // something other than the P value read above.
            if (composer.O || composer.M() != materializerKey) {
                A0.Q_2.o(materializerKey, composer, materializerKey, setCompositeKey)
            }
            F0.b_2.z(composer, q1.j_2.d, combinedModifier)
            val fullWidthModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1F)
            val weightElementNode: LayoutWeightElement = if (!(1F > 0.0)) {
                n0.a_2.a("invalid weight; must be greater than zero")
                LayoutWeightElement(
                    a.a_2.C(1F, Float.MAX_VALUE),
                    true
                )
            } else {
                LayoutWeightElement(
                    a.a_2.C(
                        1F,
                        Float.MAX_VALUE
                    ), true
                )
            }
            // The chain is built in order: the c_2.c call on the base modifier, then the weight
            // element through f, then a_2.p with 15F in its third float slot; only this last
            // modifier reaches the text call.
            val weightModifier = fullWidthModifier.f(weightElementNode)
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(weightModifier, 0F, 0F, 15F, 0F, 11)
            // label, paddedModifier and color fill the first three slots and lineCount the
            // fourteenth; the other slots hold 0, null or false, apart from the 2 in the twelfth.
            c4_2.b(
                label,
                paddedModifier,
                color,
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
                lineCount,
                0,
                null,
                null,
                composer,
                0,
                48,
                120824
            )
            // content gets the same composer with 0 for its changed bits, and runs after the label
            // call and before the final q(true).
            content.invoke(composer, 0)
            composer.q(true)
        }
    }
}
