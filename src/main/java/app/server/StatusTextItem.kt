/*
 * Shows one status line: the text is statusAltText only when highlighted and not secure, so
 * highlighted with secure gives statusText, and the colour is A0.U_2.i() when disabled, otherwise
 * g(). It takes the composer.S() path only when changed masked with 17 is 16 and composer.C()
 * holds.
 */
package app.server

import app.constants2.ConstantRegistry
import F0.*
import A0.*

class StatusTextItem(
    @JvmField val highlighted: Boolean,
    @JvmField val secure: Boolean,
    @JvmField val disabled: Boolean,
) : Function3<m0.r0_2, F0.o_2, Int, Unit> {
    override fun invoke(rowScope: m0.r0_2, composer: F0.o_2, changed: Int) {
        if ((changed and 17) != 16 || !composer.C()) {
            val resource = if (highlighted && !secure) {
                ConstantRegistry.statusAltText
            } else {
                ConstantRegistry.statusText
            }
            val text = W3.a_2.X(resource, composer)
            val color: Long
            if (disabled) {
                composer.Y(-1170248962)
                color = (composer.l(A0.W_2.a) as A0.U_2).i()
            } else {
                composer.Y(-1170247812)
                color = (composer.l(A0.W_2.a) as A0.U_2).g()
            }
            composer.q(false)
            A0.c4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        } else {
            composer.S()
        }
    }
}
