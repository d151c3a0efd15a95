/*
 * Composable lambda that, only for a non-null title, lays out one node padded from padding on top
 * and ThemeUtils.contentPadding at the sides, holding a TitleText built from title and titleFlags,
 * then content, then an element sized at 1.5 times that side padding; a null title emits nothing.
 */
package app.ui

import m0.*
import app.theme.ThemeUtils
import F0.*

class TitledContent(
    private val title: String?,
    private val padding: m0.v_2,
    private val content: (F0.o_2, Int) -> Unit,
    private val titleFlags: Int,
) : (F0.o_2, Int) -> Unit {

    override fun invoke(composer: F0.o_2, changed: Int) {
        // Infix and binds tighter than ==, so this tests (changed and 3) == 2: changed 6 gives 2
        // and defers to composer.C(), while 0 or 1 goes straight to the else branch.
        if (changed and 3 == 2 && composer.C()) {
            composer.S()
        } else {
            val title = title
            if (title != null) {
                val modifier = R0.n_2.b
                // Top padding is 70% of padding.b(), so 20 becomes 14; the side padding is applied
                // on both left and right.
                val topModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0f, padding.b() * 0.7f, 1)
                val horizontalPadding = ThemeUtils.contentPadding
                val columnModifier = O8.b_2.b0(
                    androidx.compose.foundation.layout.a_2.p(topModifier, horizontalPadding, 0f, horizontalPadding, 0f, 10),
                    O8.b_2.S(composer)
                )
                val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = R0.a_2.d(composer, columnModifier)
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
                if (composer.O || composer.M() != compositeKeyHash) {
                    A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                z0.Z_2.b(null, N0.i_2.d(-1189127348, TitleText(title, titleFlags), composer), composer, 48, 1)
                content(composer, 0)
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, horizontalPadding * 1.5f))
                composer.q(true)
            }
        }
    }
}
