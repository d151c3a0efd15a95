/*
 * Builds one of four UI pieces selected by kind, each driven by the current value of tag. Kind 0
 * shows a FlagHolder-formatted time label in its own node, kind 1 emits one of two spacers, and
 * kind 2 shows the upload_start string in one of two colours. Any other kind lays out a row
 * holding a file icon, a weighted spacer and a box with a trailing icon. Every node is built by
 * the same sequence: c0, then m(factory) or m0(), then the property writes, then q(true).
 */
package app.chat.ui

import android.graphics.ColorMatrixColorFilter
import androidx.compose.foundation.layout.LayoutWeightElement
import app.model.FlagHolder
import app.model.IconItem
import app.resources.MR
import app.strings.stringResource
import kotlinx.datetime.Instant
import F0.*
import R0.f
import A0.*
import Y0.b
import m0.e
import m0.f

class VideoSectionLambda(
    private val tag: F0.W0_2<*>,
    private val kind: Int
) : Function3<Any, Any, Any, Unit> {
    /**
     * p0 is never read. p1 must be an F0.o_2 and, outside kind 0, p2 must be a Number, otherwise
     * the casts throw ClassCastException.
     */
    override fun invoke(p0: Any, p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                // A null tag returns before c0 runs, so nothing is emitted; a non-null value that
                // is not an Instant makes the cast throw.
                val it = tag.value as Instant? ?: return
                // column layout node holding the time label
                val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                // The key hash, local map and materialized modifier are read before c0 and written
                // into the node after it, in the order measure policy, local map, key hash,
                // modifier.
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = R0.a_2.d(composer, R0.n_2.b)
                val factory = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                F0.b_2.z(composer, q1.j_2.f, localMap)
                val setKeyHash = q1.j_2.j
                // Q_2.o runs when O is set or when M() differs from the hash read before c0; with
                // O false and equal hashes it is skipped.
                if (composer.O || composer.M() != keyHash) {
                    A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                val timestr = FlagHolder.formatTime(it)
                val colors = A0.W_2.a
                val background = Y0.r_2.b((composer.l(colors) as A0.U_2).f(), 0.8f, 0.0f, 0.0f, 0.0f, 14)
                val shape = u0.g_2.a
                val modifier = j5.t_2.H(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(R0.n_2.b, background, shape),
                        10f,
                        4f
                    ),
                    shape
                )
                val fontSize = K.e_2.H(13)
                val fontWeight = F1.y_2.Y
                A0.c4_2.b(
                    timestr, modifier, (composer.l(colors) as A0.U_2).k(), fontSize, null, fontWeight, null, 0L,
                    null, M1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
                )
                // This q(true) closes the c0 opened above; every c0 in this class is matched by
                // exactly one q(true).
                composer.q(true)
            }
            1 -> {
                val composer = p1 as F0.o_2
                // Only bits 0 and 4 of p2 are kept, and skipping needs bit 4 set and bit 0 clear.
                // For example, 18 and 0x11 is 16, while 17 or 19 gives 17 and draws. Even then,
                // S() replaces drawing only when C() is also true.
                val skipping = ((p2 as Number).toInt() and 0x11) == 16
                if (skipping && composer.C()) {
                    composer.S()
                } else {
                    // Each branch opens a Y group with its own key before computing the spacer,
                    // and the single q(false) after the if closes whichever group was opened. When
                    // true the spacer uses field f of c_2.e(composer); when false it uses field e.
                    val spacer = if (tag.value as Boolean) {
                        composer.Y(418103253)
                        m0.d_2.t(R0.n_2.b, m0.c_2.e(composer).f)
                    } else {
                        composer.Y(418105212)
                        m0.d_2.s(m0.c_2.e(composer).e)
                    }
                    composer.q(false)
                    m0.d_2.d(composer, spacer)
                }
            }
            2 -> {
                val composer = p1 as F0.o_2
                val skipping = ((p2 as Number).toInt() and 0x11) == 16
                if (skipping && composer.C()) {
                    composer.S()
                } else {
                    val text = stringResource(MR.upload_start)
                    // Only the colour depends on tag, i() when true and g() when false; the text
                    // is upload_start either way.
                    val color = if (tag.value as Boolean) {
                        composer.Y(773457010)
                        (composer.l(A0.W_2.a) as A0.U_2).i()
                    } else {
                        composer.Y(773458160)
                        (composer.l(A0.W_2.a) as A0.U_2).g()
                    }
                    composer.q(false)
                    A0.c4_2.b(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                }
            }
            else -> {
                val composer = p1 as F0.o_2
                // Every kind other than 0, 1 and 2, negatives included, lands here, and tag must
                // then hold an IconItem or the cast below throws.
                if (((p2 as Number).toInt() and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // row layout node: icon, weighted spacer, trailing icon box
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f)
                    val rowPolicy = m0.p0_2.a(m0.l.a, R0.c_2.c0, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = R0.a_2.d(composer, rowModifier)
                    // factory and the four setter values saved below are reused for the nested
                    // box, so the row and box nodes are built the same way.
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = q1.j_2.f
                    F0.b_2.z(composer, setLocalMap, rowLocalMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != rowKeyHash) {
                        A0.Q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, rowMaterialized)
                    val fileIcon = tag.value as IconItem
                    val painter = O8.b_2.K(fileIcon.icon(composer), composer)
                    val contentDescription = fileIcon.name
                    val iconModifier = androidx.compose.foundation.layout.c_2.e(R0.n_2.b, 48f)
                    // Enabled icons draw unfiltered; disabled ones get the grayscale matrix built
                    // next.
                    val filter = if (fileIcon.enabled) {
                        null
                    } else {
                        // grayscale colour matrix (saturation 0)
                        val fs = floatArrayOf(
                            1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                        )
                        // With saturation 0, inverse is 1, so the weights stay 0.213, 0.715 and
                        // 0.072, which sum to 1.0.
                        val inverse = 1 - 0.0f
                        val red = 0.213f * inverse
                        val green = 0.715f * inverse
                        val blue = inverse * 0.072f
                        // The three colour rows get identical weights, so each output channel
                        // becomes 0.213 r + 0.715 g + 0.072 b. Pure red turns into 0.213 in all
                        // three channels and white stays 1.0, while fs[18] leaves alpha unchanged.
                        fs[0] = red + 0.0f
                        fs[1] = green
                        fs[2] = blue
                        fs[5] = red
                        fs[6] = green + 0.0f
                        fs[7] = blue
                        fs[10] = red
                        fs[11] = green
                        fs[12] = blue + 0.0f
                        // fs is fully filled before ColorMatrixColorFilter is built, and the same
                        // array is then also stored in colorFilter.b.
                        val colorFilter = Y0.t_2(ColorMatrixColorFilter(fs))
                        colorFilter.b = fs
                        colorFilter
                    }
                    L4.g_2.l(painter, contentDescription, iconModifier, null, null, 0.0f, filter, composer, 384, 56)

                    val spacerModifier = androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f)
                    if (!(1.0f > 0.0f)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill true makes this spacer take the row width left over
                    // by the leading icon and the trailing box, which pushes the box to the end.
                    m0.d_2.d(
                        composer,
                        spacerModifier.f(LayoutWeightElement(a.a_2.C(1.0f, Float.MAX_VALUE), true))
                    )

                    val boxModifier = androidx.compose.foundation.layout.a_2.n(R0.n_2.b, 2f, 0.0f, 2)
                    val boxPolicy = m0.q_2.d(R0.c_2.S, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.n()
                    val boxMaterialized = R0.a_2.d(composer, boxModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                    F0.b_2.z(composer, setLocalMap, boxLocalMap)
                    if (composer.O || composer.M() != boxKeyHash) {
                        A0.Q_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, boxMaterialized)
                    // The trailing icon has a null content description, a c_2.m(24f) modifier and
                    // colour h() from a separate A0.U_2 lookup.
                    A0.d1_2.a(
                        O8.b_2.K(MR.trailing_icon, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(R0.n_2.b, 24f),
                        (composer.l(A0.W_2.a) as A0.U_2).h(),
                        composer,
                        432,
                        0
                    )
                    // The first q(true) closes the box's c0 and the second closes the row's.
                    composer.q(true)
                    composer.q(true)
                }
            }
        }
    }
}
