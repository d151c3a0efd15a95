/*
 * Draws one server row: a region string, the server name, a weighted spacer, an optional badge, a
 * status chip with a dot and label, and a mark when the entry at index differs between
 * previousItems and currentItems. Most styling turns on selected && enabled, so a selected but
 * disabled server gets the same flag factor, name colour and chip colours as an unselected one,
 * yet no badge, which depends on selected alone. Each composer.c0() is later matched by
 * composer.q(true), and each composer.Y(...) by composer.q(false).
 */
package app.server

import Z4.ServerEntry
import Z4.ServerRegion
import app.constants2.ConstantRegistry
import F0.*
import A0.*
import Y0.b
import m0.*

class ServerLocationItem(
    @JvmField val server: ServerEntry,
    @JvmField val selected: Boolean,
    @JvmField val previousItems: F0.Z_2<*>,
    @JvmField val index: Int,
    @JvmField val currentItems: F0.Z_2<*>,
) : Function3<m0.r0_2, F0.o_2, Int, Unit> {
    override fun invoke(rowScope: m0.r0_2, composer: F0.o_2, changed: Int) {
        // The bits in mask 6 are filled from composer.h(rowScope) only when both are clear:
        // changed 16 becomes 20 if h is true or 18 if false. The composer.S() path needs dirty
        // masked with 0x13 to be 18 and composer.C() true, so 18 may take it while 20 (masked 16)
        // always draws.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(rowScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            // Each of the five listed regions maps to its own string; any other region value falls
            // to the last string.
            val flag = when (server.region) {
                ServerRegion.CH -> "\ud83c\udde8\ud83c\udded"
                ServerRegion.IS -> "\ud83c\uddee\ud83c\uddf8"
                ServerRegion.PA -> "\ud83c\uddf5\ud83c\udde6"
                ServerRegion.MY -> "\ud83c\uddf2\ud83c\uddfe"
                ServerRegion.ZA -> "\ud83c\uddff\ud83c\udde6"
                else -> "\ud83c\udf10"
            }
            val flagSize = K.e_2.H(24)
            val modifier = R0.n_2.b
            val enabled = server.enabled
            // The i1.c_2.x argument is 1.0f only for a selected, enabled server and 0.5f
            // otherwise.
            A0.c4_2.b(flag, i1.c_2.x(modifier, if (selected && enabled) 1.0f else 0.5f), 0L, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3072, 0, 131060)
            ComposeWidgets.SmallGap(0, 1, composer, false)
            val nameColor: Long
            // Name colour comes from A0.U_2.d() when selected and enabled, and from A0.U_2.i()
            // otherwise.
            if (selected && enabled) {
                composer.Y(-1463376985)
                nameColor = (composer.l(A0.W_2.a) as A0.U_2).d()
            } else {
                composer.Y(-1463375740)
                nameColor = (composer.l(A0.W_2.a) as A0.U_2).i()
            }
            composer.q(false)
            A0.c4_2.b(server.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131066)
            m0.d_2.d(composer, rowScope.a(modifier, 1.0f, true))
            composer.Y(-1463373425)
            val center = R0.c_2.W
            // The badge appears for every unselected server, enabled or not, and its box plus the
            // trailing spacer of width gap are emitted only on this path.
            if (!selected) {
                val colors = A0.W_2.a
                val badgeBackground = androidx.compose.foundation.a_2.b(modifier,
                    Y0.r_2.b((composer.l(colors) as A0.U_2).f(), 0.08f, 0.0f, 0.0f, 0.0f, 14), u0.g_2.b(12f))
                // gap (8f) is passed to a_2.m beside 4f for the badge and reused as the width of
                // the spacer after the badge.
                val gap = 8f
                val badgeModifier = androidx.compose.foundation.layout.a_2.m(badgeBackground, gap, 4f)
                val measurePolicy = m0.q_2.d(center, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = R0.a_2.d(composer, badgeModifier)
                val factory = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                F0.b_2.z(composer, q1.j_2.f, locals)
                val setHash = q1.j_2.j
                // The hash goes through A0.Q_2.o when composer.O is true or composer.M() differs
                // from the composer.P value read before the box started; the chip box and row
                // repeat the same check.
                if (composer.O || composer.M() != hash) {
                    A0.Q_2.o(hash, composer, hash, setHash)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                val badge = W3.a_2.X(ConstantRegistry.badgeText, composer)
                val badgeSize = K.e_2.H(10)
                val badgeWeight = F1.y_2.a0
                A0.c4_2.b(badge, null, Y0.r_2.b((composer.l(colors) as A0.U_2).i(), 0.8f, 0.0f, 0.0f, 0.0f, 14), badgeSize, null, badgeWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                composer.q(true)
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
            }
            composer.q(false)
            // active repeats the selected && enabled test used above and drives the chip, dot and
            // label colours.
            val active = selected && enabled
            composer.Y(-1463350811)
            val baseColor: Long
            val alpha: Float
            // Active uses the fixed Y0.J_2.e colour at 0.15f for the chip; inactive uses the
            // theme's f() colour at 0.1f, and the dot and label below follow the same split with
            // 0.4f.
            if (active) {
                baseColor = Y0.J_2.e(4279286145L)
                alpha = 0.15f
            } else {
                baseColor = (composer.l(A0.W_2.a) as A0.U_2).f()
                alpha = 0.1f
            }
            val chipBackground = Y0.r_2.b(baseColor, alpha, 0.0f, 0.0f, 0.0f, 14)
            composer.q(false)
            // corner (12f) is reused as the spacer width before the modified mark.
            val corner = 12f
            val chipModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(modifier, chipBackground, u0.g_2.b(corner)), 8f, 4f)
            val boxPolicy = m0.q_2.d(center, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxModifier = R0.a_2.d(composer, chipModifier)
            val factory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            val setPolicy = q1.j_2.g
            F0.b_2.z(composer, setPolicy, boxPolicy)
            val setLocals = q1.j_2.f
            F0.b_2.z(composer, setLocals, boxLocals)
            val setHash = q1.j_2.j
            if (composer.O || composer.M() != boxHash) {
                A0.Q_2.o(boxHash, composer, boxHash, setHash)
            }
            val setModifier = q1.j_2.d
            F0.b_2.z(composer, setModifier, boxModifier)
            val verticalCenter = R0.c_2.c0
            val rowPolicy = m0.p0_2.a(m0.l.a, verticalCenter, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowModifier = R0.a_2.d(composer, modifier)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setPolicy, rowPolicy)
            F0.b_2.z(composer, setLocals, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                A0.Q_2.o(rowHash, composer, rowHash, setHash)
            }
            F0.b_2.z(composer, setModifier, rowModifier)
            // dotSize (6f) is passed both for the dot and for the spacer that follows it.
            val dotSize = 6f
            val dotModifier = androidx.compose.foundation.layout.c_2.m(modifier, dotSize)
            composer.Y(-1876124601)
            val dotColor = if (active) Y0.J_2.e(4279286145L)
                else Y0.r_2.b((composer.l(A0.W_2.a) as A0.U_2).f(), 0.4f, 0.0f, 0.0f, 0.0f, 14)
            composer.q(false)
            m0.q_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, u0.g_2.a), composer, 0)
            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, dotSize))
            val label: String
            if (active) {
                composer.Y(-1876117351)
                label = W3.a_2.X(ConstantRegistry.activeLabel, composer)
            } else {
                composer.Y(-1876115877)
                label = W3.a_2.X(ConstantRegistry.inactiveLabel, composer)
            }
            composer.q(false)
            val labelSize = K.e_2.H(12)
            val labelWeight = F1.y_2.a0
            composer.Y(-1876111673)
            val labelColor = if (active) Y0.J_2.e(4279286145L)
                else Y0.r_2.b((composer.l(A0.W_2.a) as A0.U_2).f(), 0.4f, 0.0f, 0.0f, 0.0f, 14)
            composer.q(false)
            A0.c4_2.b(label, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                131026)
            composer.q(true)
            composer.q(true)
            // Mark the item when its entry in the two lists differs.
            val saved = previousItems.value as List<*>
            // Both values are cast to List<*>, so a holder of another type throws
            // ClassCastException; the y8.m.G0 results for index are compared with !=, which uses
            // equals.
            if (y8.m.G0(index, saved) != y8.m.G0(index, currentItems.value as List<*>)) {
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, corner))
                ComposeWidgets.ModifiedMark(0, composer)
            }
        }
    }
}
