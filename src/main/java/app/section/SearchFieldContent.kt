/*
 * Both lambdas take the same value holder and cast value.value to String, so it must hold a
 * non-null String or the casts throw. valueItemContent draws registry resources with colours read
 * through composer.l(W_2.a). searchFieldDecoration wraps the caller's innerTextField and adds a
 * "0" only while the text is empty.
 */
package app.section

import A0.Q_2
import A0.U_2
import A0.W_2
import A0.c4_2
import A0.d1_2
import F0.X0_2
import F0.Z_2
import F0.m0_2
import app.constants2.ConstantRegistry
import app.server.ComposeWidgets
import m0.a
import m0.r0_2
import o1.J_2
import F0.*
import A0.*
import Y0.b
import Y0.c
import o1.S
import o1.d
import o1.z

// Row content: icon, weighted label and the current value.
internal fun valueItemContent(value: Z_2<Any?>): (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        // Bits 1 and 2 of changed (mask 6) are filled in only when both are clear: composer.h(row)
        // true adds 4, false adds 2. For example, changed 16 becomes 20 or 18.
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        // This branch needs dirty masked with 19 to equal 18 and composer.C() to be true. With the
        // example above, 18 qualifies, while 20 masks to 16 and draws the row.
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.valueIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).i(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.valueLabel, composer)
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131064)
        ColorCodec.sharedState
        c4_2.b(value.value as String, null, (composer.l(colors) as U_2).g(), 0L, null, F1.y_2.a0, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
    }
}

// Text field decoration: a box holding a "0" placeholder while empty, then the inner field.
internal fun searchFieldDecoration(
    value: Z_2<Any?>,
): ((F0.o_2, Int) -> Unit, F0.o_2, Int) -> Unit = { innerTextField, composer, changed ->
    val dirty = if ((changed and 6) == 0) changed or (if (composer.j(innerTextField)) 4 else 2) else changed
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val measurePolicy: J_2 = m0.q_2.d(R0.c_2.W, false)
        val compoundKey = composer.P
        val locals: m0_2 = composer.n()
        val modifier: R0.q_2 = R0.a_2.d(composer, R0.n_2.b)
        val constructor: q1.i_2 = q1.j_2.b
        composer.c0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.m0()
        }
        F0.b_2.z(composer, q1.j_2.g, measurePolicy)
        F0.b_2.z(composer, q1.j_2.f, locals)
        val setCompoundKey: q1.h_2 = q1.j_2.j
        if (composer.O || composer.M() != compoundKey) {
            Q_2.o(compoundKey, composer, compoundKey, setCompoundKey)
        }
        F0.b_2.z(composer, q1.j_2.d, modifier)
        composer.Y(1032104905)
        // The "0" is emitted only for an empty string and before innerTextField is invoked, so it
        // comes first inside the box.
        if ((value.value as String).length == 0) {
            val targetFontSize = K.e_2.H(56)
            c4_2.b("0", null, Y0.r_2.b(Y0.r_2.c, 0.3f, 0.0f, 0.0f, 0.0f, 14), targetFontSize, null, F1.y_2.Y, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        }
        composer.q(false)
        // Only bits 1 to 3 of dirty (mask 14) are passed on to innerTextField.
        innerTextField.invoke(composer, dirty and 14)
        composer.q(true)
    }
}
