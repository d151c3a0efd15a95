/*
 * Supplies two content callbacks selected by kind. Both take a composer and a changed value, and
 * both read the QuotedMessage held in themeHolder. Kind 0 passes R0.c_2.X for outgoing messages
 * and R0.c_2.V otherwise. Any other kind lays out a quoted message as annotated text: the sender
 * name in its own color, then the formatted message text in the quote style, followed by the
 * message meta row.
 */
package app.chat.ui

import app.desktop.SettingsScreen
import app.model.QuotedMessage
import app.styles.SpanStyles
import F0.*
import A0.*
import B1.a
import B1.d
import B1.f
import B1.h
import B1.i

class ThemedContentLambda(
    val kind: Int,
    val themeHolder: QuotedMessage
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val w = composer as F0.o_2
                // Only the low two bits of changed decide the skip path. For example, 6 and 3
                // gives 2, so w.C() is consulted; 7 and 3 gives 3, so the content is always
                // emitted.
                if (((changed as Number).toInt() and 3) == 2 && w.C()) {
                    w.S()
                } else {
                    android.support.v4.media.session.b_2.n(
                        if (themeHolder.direction.isOutgoing()) R0.c_2.X else R0.c_2.V,
                        w,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val y = composer as F0.o_2
                if (((changed as Number).toInt() and 3) == 2 && y.C()) {
                    y.S()
                } else {
                    // The same check on the low two bits decides whether y.S() runs instead of the
                    // layout below.
                    val modifier = androidx.compose.foundation.layout.a_2.m(R0.n_2.b, 12, 6)
                    val alignment = R0.c_2.a0
                    val message = themeHolder
                    val measurePolicy = m0.q_2.d(alignment, false)
                    val keyHash = y.P
                    val localMap = y.n()
                    val materialized = R0.a_2.d(y, modifier)
                    val constructor = q1.j_2.b
                    y.c0()
                    if (y.O) {
                        y.m(constructor)
                    } else {
                        y.m0()
                    }
                    F0.b_2.z(y, q1.j_2.g, measurePolicy)
                    F0.b_2.z(y, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (y.O || y.M() != keyHash) {
                        A0.Q_2.o(keyHash, y, keyHash, setKeyHash)
                    }
                    F0.b_2.z(y, q1.j_2.d, materialized)
                    val colors = A0.W_2.a
                    val accentColor = (y.l(colors) as A0.U_2).i()
                    y.Y(1404560964)
                    val builder = B1.d_2()
                    val nameColor = (y.l(colors) as A0.U_2).c()
                    // The name style uses a color read from the same colors source as accentColor,
                    // but through c() rather than i(), so the name and the quoted text can differ
                    // in color.
                    val nameStyle = builder.h(
                        B1.F_2(
                            nameColor, 0L, null, F1.u_2(1), null, null, null, 0L, null, null, null,
                            0L, null, null, 65526
                        )
                    )
                    // builder.f receives the value that builder.h returned and runs in finally, so
                    // it is called even if appending the name throws.
                    try {
                        builder.d(message.sender.displayName())
                    } finally {
                        builder.f(nameStyle)
                    }
                    val quoteStyle = builder.h(SpanStyles.quote)
                    try {
                        // The accent color read above is passed into formatText for the quoted
                        // message text. The text is appended between the quote style's h and f
                        // calls.
                        builder.d(SettingsScreen.formatText(message.text, null, accentColor, false, true, 112))
                    } finally {
                        builder.f(quoteStyle)
                    }
                    val text = builder.i()
                    y.q(false)
                    A0.c4_2.c(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        B1.O_2.a(
                            (y.l(A0.e4_2.b) as A0.d4_2).i, 0L, 0L, null, null, null, 0L, 0L, null, 0,
                            K.e_2.H(22), null, null, 16646143
                        ),
                        y, 0, 0, 131070
                    )
                    // The meta row is emitted after the annotated text and before y.q(true),
                    // inside the same layout.
                    SettingsScreen.MessageMeta(message, null, 0L, 0L, false, false, true, false, y, 14155824, 60)
                    y.q(true)
                }
                return Unit
            }
        }
    }
}
