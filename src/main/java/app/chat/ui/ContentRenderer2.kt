/*
 * Draws one piece of Compose chat content, picked by kind, from the given text. Each branch first
 * tests the low two bits of changed together with composer.C(); when they equal 2 and C() is true
 * it calls composer.S() and emits nothing else. Kind 0 and the else branch open layout nodes with
 * c0 and end with q(true), nesting text and a button or a label inside. The other kinds emit a
 * single text call or shared widget with a chosen size, weight, colour or style. Every kind but 10
 * dereferences text with !!, so only kind 10 accepts null.
 */
package app.chat.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.constants2.ConstantRegistry
import app.server.ComposeWidgets
import app.theme.ThemeUtils
import app.time.TimeStyles
import app.ui.AppIcons
import F0.*
import R0.f
import A0.*

class ContentRenderer2(val text: String?, val kind: Int) : (F0.o_2, Int) -> Unit {
    // changed carries the caller's flags, and only its low two bits are read. For example, changed
    // = 6 gives 6 and 3 = 2, so skipping then depends on composer.C(); changed = 7 gives 3, so the
    // branch always draws.
    override fun invoke(composer: F0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // This call comes before the outer node is opened at c0, so whatever it emits
                    // is not a child of that row.
                    A0.l0_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    val base = R0.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(base, 60f),
                        1.0f
                    )
                    val centerVertically = R0.c_2.c0
                    val rowPolicy = m0.p0_2.a(m0.l.a, centerVertically, composer, 48)
                    // hash and locals are captured before c0 and written into the node after it is
                    // created, together with the measure policy and modifier.
                    val hash = composer.P
                    val locals = composer.n()
                    val modifier = R0.a_2.d(composer, rowModifier)
                    val constructor = q1.j_2.b
                    composer.c0()
                    // Branches on composer.O: true passes constructor to m, and false calls m0.
                    // Both paths then get the same z updates, so the node receives the same
                    // policy, locals and modifier whichever path ran.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, locals)
                    val setHash = q1.j_2.j
                    // The hash is written only when composer.O is true or composer.M() differs
                    // from the hash captured above, so an unchanged hash on an existing node is
                    // left as it is.
                    if (composer.O || composer.M() != hash) {
                        A0.Q_2.o(hash, composer, hash, setHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, modifier)
                    val innerBase = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.p(base, 10f, 0.0f, 0.0f, 0.0f, 14),
                        1.0f
                    )
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight element is appended last, after the padding and width wrappers;
                    // its true argument is the fill flag, so this child is sized by the weight it
                    // is given rather than by its content alone.
                    val modifier2 = innerBase.f(LayoutWeightElement(a.a_2.C(1.0f, Float.MAX_VALUE), true))
                    // The inner policy uses m0.l.g(12f) in place of the outer m0.l.a, with the
                    // same centerVertically alignment.
                    val innerPolicy = m0.p0_2.a(m0.l.g(12f), centerVertically, composer, 54)
                    val innerHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = R0.a_2.d(composer, modifier2)
                    // Opens the inner node inside the outer one. It reuses constructor and the
                    // setter references read for the outer row, and the same O and M() checks
                    // apply.
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, innerPolicy)
                    F0.b_2.z(composer, setLocals, innerLocals)
                    if (composer.O || composer.M() != innerHash) {
                        A0.Q_2.o(innerHash, composer, innerHash, setHash)
                    }
                    F0.b_2.z(composer, setModifier, innerModifier)
                    // D.d_2.c and the text call that follows are the inner row's children. They
                    // must stay before A0.Q_2.f, otherwise they would be emitted outside that row.
                    D.d_2.c(0, composer)
                    A0.c4_2.b(text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    var rememberedValue = A0.Q_2.f(1849434622, composer, true)
                    if (rememberedValue === F0.k_2.a) {
                        // A new ClickAction(17) is created only when the remembered slot equals
                        // F0.k_2.a, and it is stored with j0. On later passes the stored instance
                        // is reused, so the click handler keeps its identity across
                        // recompositions.
                        rememberedValue = ClickAction(17)
                        composer.j0(rememberedValue)
                    }
                    // ClickAction is used here as a () -> Unit, so it must implement that function
                    // type for the cast to succeed.
                    val onClick = rememberedValue as () -> Unit
                    // A0.Q_2.f above closed the inner row (its true is endNode) before it opened the
                    // remember group; q(false) closes that group and q(true) the outer row.
                    composer.q(false)
                    // The button is emitted after q(false) and before q(true), so it becomes a
                    // child of the outer row and follows the weighted inner row.
                    A0.a1_2.a(onClick, null, false, null, ComposableLambdas.iconContent, composer, 24582, 14)
                    composer.q(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val weight = F1.o_2.V
                    val fontSize = K.e_2.H(18)
                    // Kind 1 passes both the weight value F1.o_2.V and a fontSize from K.e_2.H(18)
                    // to the same text call.
                    A0.c4_2.b(text!!, null, 0L, fontSize, null, null, weight, 0L, null, null, 0L, 0, false, 20, 0, null, null, composer, 3072, 3072, 122806)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 2 and 8 are identical: text with fontSize 13, with every other styling
                    // argument left as 0L, null or false.
                    val fontSize = K.e_2.H(13)
                    A0.c4_2.b(text!!, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // The colour comes from composer.l(A0.W_2.a) cast to A0.U_2; the cast throws
                    // ClassCastException if that lookup yields another type.
                    val color = (composer.l(A0.W_2.a) as A0.U_2).i()
                    A0.c4_2.b(text!!, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val icon = AppIcons.icon
                    // Kind 4 hands text and AppIcons.icon to a separate widget instead of the text
                    // call used by the neighbouring kinds.
                    android.support.v4.media.session.b_2.i(text!!, null, false, 0, null, icon, composer, 196656, 28)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f)
                    val fontSize = K.e_2.H(20)
                    val align = M1.k_2(3)
                    // The modifier is built from base with 1.0f, and fontSize is 20; M1.k_2(3)
                    // goes into the same argument slot where the else branch passes it for its
                    // body text.
                    A0.c4_2.b(text!!, fill, 0L, fontSize, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kinds 6 and 7 build the same style. B1.TextStyles.copy takes a value from
                    // composer.l(A0.e4_2.b), a colour from composer.l(A0.W_2.a) and a size from
                    // K.e_2.H(22), and that style is the only styling passed to the text call.
                    val style = B1.TextStyles.copy(
                        (composer.l(A0.e4_2.b) as A0.d4_2).i, (composer.l(A0.W_2.a) as A0.U_2).i(), 0L, null,
                        null, null, 0L, 0L, null, 0, K.e_2.H(22), null, null, 16646142
                    )
                    A0.c4_2.b(text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val style = B1.TextStyles.copy(
                        (composer.l(A0.e4_2.b) as A0.d4_2).i, (composer.l(A0.W_2.a) as A0.U_2).i(), 0L, null,
                        null, null, 0L, 0L, null, 0, K.e_2.H(22), null, null, 16646142
                    )
                    A0.c4_2.b(text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fontSize = K.e_2.H(13)
                    A0.c4_2.b(text!!, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Only the first 23 characters are shown
                    val prefix = text!!.substring(0, 23)
                    val base = R0.n_2.b
                    val padding = ThemeUtils.horizontalPadding
                    // Kinds 9, 10 and 11 share this padded modifier, the weight F1.o_2.V and
                    // fontSize 16. They differ only in the string drawn and in the arguments given
                    // to B1.O_2.
                    val padded = androidx.compose.foundation.layout.a_2.o(base, padding, 5f, padding, 10f)
                    val weight = F1.o_2.V
                    val fontSize = K.e_2.H(16)
                    A0.c4_2.b(
                        prefix, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        B1.O_2(0L, fontSize, null, null, weight, 0L, 0, 0L, 16777181), composer, 48, 0, 65532
                    )
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // W3.a_2.X runs only when text is null. It sits between composer.Y(530652331)
                    // and composer.q(false), so that bracket is entered and left on every pass,
                    // whichever value is chosen.
                    composer.Y(530652331)
                    val value = text
                    // A non-null text is drawn as is; a null one is replaced by the string
                    // resolved for ConstantRegistry.emptyValueText.
                    val resolve = value ?: W3.a_2.X(ConstantRegistry.emptyValueText, composer)
                    composer.q(false)
                    val base = R0.n_2.b
                    val padding = ThemeUtils.horizontalPadding
                    val padded = androidx.compose.foundation.layout.a_2.o(base, padding, 5f, padding, 10f)
                    val weight = F1.o_2.V
                    val fontSize = K.e_2.H(16)
                    // The fallback text is drawn with font style 1
                    val fontStyle = if (value == null) 1 else 0
                    A0.c4_2.b(
                        resolve, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        B1.O_2(0L, fontSize, null, F1.u_2(fontStyle), weight, 0L, 0, 0L, 16777173), composer, 48, 0, 65532
                    )
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // As in kind 9, substring(0, 23) requires at least 23 characters. A shorter
                    // text, say 10 characters, makes substring throw
                    // StringIndexOutOfBoundsException.
                    val prefix = text!!.substring(0, 23)
                    val base = R0.n_2.b
                    val padding = ThemeUtils.horizontalPadding
                    val padded = androidx.compose.foundation.layout.a_2.o(base, padding, 5f, padding, 10f)
                    val weight = F1.o_2.V
                    val fontSize = K.e_2.H(16)
                    A0.c4_2.b(
                        prefix, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        B1.O_2(0L, fontSize, null, null, weight, 0L, 0, 0L, 16777181), composer, 48, 0, 65532
                    )
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kind 12 and kinds 14 to 21 all pass the text unchanged to
                    // ComposeWidgets.textRow.
                    ComposeWidgets.textRow(text!!, composer, 0)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kind 13 alone hands the text to TimeStyles.timeLabel.
                    TimeStyles.timeLabel(text!!, composer, 0)
                }
            }
            14, 15, 16, 17, 18, 19, 20, 21 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    ComposeWidgets.textRow(text!!, composer, 0)
                }
            }
            else -> {
                // Any kind not listed above, including negative values and values over 21, falls
                // into this branch.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val base = R0.n_2.b
                    val modifier3 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        20f
                    )
                    val centerHorizontally = R0.c_2.f0
                    // A single node is opened from m0.w_2.a with centerHorizontally. The label,
                    // the m0.d_2.d call and the body text below are its children, and the q(true)
                    // at the end closes it.
                    val columnPolicy = m0.w_2.a(m0.l.c, centerHorizontally, composer, 48)
                    val hash = composer.P
                    val locals = composer.n()
                    val modifier4 = R0.a_2.d(composer, modifier3)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                    F0.b_2.z(composer, q1.j_2.f, locals)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != hash) {
                        A0.Q_2.o(hash, composer, hash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifier4)
                    // The label is resolved from ConstantRegistry.headerLabel on each pass and
                    // drawn at fontSize 12. Its colour is .i() from the same lookup that kind 3
                    // uses, while the body text uses .f().
                    val label = W3.a_2.X(ConstantRegistry.headerLabel, composer)
                    val colors = A0.W_2.a
                    A0.c4_2.b(
                        label, null, (composer.l(colors) as A0.U_2).i(), K.e_2.H(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                    // Emitted between the label and the body text, using base with 8f, so it sits
                    // between them in the node's child order.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 8f))
                    val color = (composer.l(colors) as A0.U_2).f()
                    val fontStyle = F1.y_2.Y
                    val fontSize = K.e_2.H(15)
                    val align = M1.k_2(3)
                    // text!! here means the else branch also requires a non-null text.
                    A0.c4_2.b(text!!, null, color, fontSize, null, fontStyle, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514)
                    // Closes the node opened at c0 above; without it the node would stay open for
                    // whatever the caller emits next.
                    composer.q(true)
                }
            }
        }
    }
}
