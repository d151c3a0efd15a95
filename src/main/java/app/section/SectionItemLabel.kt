/*
 * Builds the row content for one Chain: item.title as text coloured with U_2.d(), then the chevron
 * icon coloured with U_2.g(). Both list bodies call this once per item on every pass of their
 * loops, so each call yields a fresh lambda.
 */
package app.section

import A0.U_2
import A0.W_2
import A0.c4_2
import A0.d1_2
import F0.X0_2
import app.balance.Chain
import app.constants2.ConstantRegistry
import m0.a
import m0.r0_2
import F0.*
import A0.*

// Row content for one list item: its title followed by a trailing icon.
internal fun sectionItemLabel(
    item: Chain,
): (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        // The dirty handling matches the other rows: changed 0 becomes 2 or 4 depending on
        // composer.h(row).
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val text = item.title
        val colors: X0_2 = W_2.a
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(text, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
        d1_2.a(O8.b_2.K(ConstantRegistry.chevronRightIcon, composer), null, null, (composer.l(colors) as U_2).g(),
            composer, 48, 4)
    }
}
