/*
 * ComposableSlot is one two-argument function type whose constructor kind picks one of six bodies,
 * and its companion holds one shared instance per kind 0 to 5. Every body casts p1 to F0.o_2 and
 * p2 to Number. Each calls composer.S() instead of emitting anything when the low two bits of p2
 * equal 2 and composer.C() is true. Kind 3 emits nothing on any path. Kind 4 is the largest: it
 * derives horizontal gaps from two inset sets, then opens three nested groups. Those groups carry
 * padding, a ShadowDrawer bound to the lineVisible setting and finally TopBarContent. After them
 * it renders StatusView for StatusHolder's current status.
 */
package app.flow

import A0.Q_2
import A0.W_2
import A0.a0_2
import A0.l0_2
import androidx.compose.foundation.layout.FillElement
import app.callbacks.ActionLambdas
import app.controls.IconLabelButton
import app.resources.DefaultConstants
import app.ui.sections.ComposeRuntimeHelper
import app.status.StatusView
import app.ui.DialogHost
import app.ui.StatusHolder
import app.ui.StatusInfo
import com.ixvinia.common.platform.appSettings
import m0.C0_2
import r1.i0_2
import F0.*
import A0.*
import Y0.a
import N1.S
import m0.b
import m0.k

/**
 * kind is fixed at construction. Every value other than 0 to 4, including the 5 used by FOOTER,
 * runs the else body.
 */
class ComposableSlot(val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // Each cached value below is created and passed to composer.j0 only when composer.M()
        // returns this exact object by identity. Otherwise the returned object is reused.
        val empty = F0.k_2.a
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                // The mask keeps the low two bits. For example, p2 = 6 gives 6 and 3 = 2, which
                // can take the composer.S() path, while p2 = 7 gives 3 and always renders.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    l0_2.j(
                        null, null, (composer.l(W_2.a) as A0.U_2).b(), (composer.l(a0_2.a) as Y0.r_2).a,
                        null, 0.0f, SlotContents.header, composer, 1572864, 51
                    )
                }
            }
            1 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Renders the shared appSettings() through ComposeRuntimeHelper with no extra
                    // flags.
                    ComposeRuntimeHelper.render(appSettings(), composer, 0)
                }
            }
            2 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val policy = m0.q_2.d(R0.c_2.W, false)
                    val hash = composer.P
                    val locals = composer.n()
                    val modifier = R0.a_2.d(composer, fill)
                    val factory = q1.j_2.b
                    // Opens a group that the composer.q(true) after IconLabelButton closes. Inside
                    // it the setters run in a fixed order: policy, locals, then the hash only when
                    // composer.O is true or the stored value differs, then the modifier.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, policy)
                    F0.b_2.z(composer, q1.j_2.f, locals)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != hash) {
                        Q_2.o(hash, composer, hash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifier)
                    val text = W3.a_2.X(DefaultConstants.actionButtonText, composer)
                    val icon = O8.b_2.K(DefaultConstants.actionButtonIcon, composer)
                    // This composer.Y call and the composer.q(false) after the cache block come as
                    // a pair around the stored click lambda.
                    composer.Y(1849434622)
                    var cached = composer.M()
                    if (cached === empty) {
                        // ActionLambdas(24) is built once and reused on every later pass that
                        // finds it stored.
                        cached = ActionLambdas(24)
                        composer.j0(cached)
                    }
                    val onClick = cached as () -> Any?
                    composer.q(false)
                    // The 3072 and 4 arguments are flag values handed on unchanged.
                    IconLabelButton.render(text, icon, 0L, onClick, composer, 3072, 4)
                    composer.q(true)
                }
            }
            3 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                }
            }
            4 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val layoutDirection = composer.l(i0_2.n) as N1.m
                    val outerInsets = m0.d_2.f(m0.c_2.e(composer).k, composer)
                    val innerInsets = m0.d_2.f(m0.c_2.e(composer).b, composer)
                    val innerStart = androidx.compose.foundation.layout.a_2.e(innerInsets, layoutDirection)
                    val innerEnd = androidx.compose.foundation.layout.a_2.d(innerInsets, layoutDirection)
                    // widest ends as the larger of the inner start and end values. For example,
                    // start 12 and end 20 give 20.
                    var widest = N1.f_2(innerStart)
                    val innerEndDp = N1.f_2(innerEnd)
                    if (widest.compareTo(innerEndDp) < 0) {
                        widest = innerEndDp
                    }
                    val outerStart = androidx.compose.foundation.layout.a_2.e(outerInsets, layoutDirection)
                    // Gaps are outer minus inner on each side. For example, outerStart 24 with
                    // innerStart 16 gives startGap 8, and endGap is found the same way from the
                    // end values.
                    val startGap = outerStart - innerStart
                    val outerEnd = androidx.compose.foundation.layout.a_2.d(outerInsets, layoutDirection)
                    val endGap = outerEnd - innerEnd
                    val base = R0.n_2.b
                    val alignment = R0.c_2.S
                    val outerPolicy = m0.q_2.d(alignment, false)
                    val outerHash = composer.P
                    val outerLocals = composer.n()
                    val outerModifier = R0.a_2.d(composer, base)
                    val factory = q1.j_2.b
                    // Opens the outermost of three nested groups. Each composer.c0 here is matched
                    // by one of the three composer.q(true) calls after TopBarContent.render,
                    // innermost first.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = q1.j_2.g
                    F0.b_2.z(composer, setPolicy, outerPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, outerLocals)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != outerHash) {
                        Q_2.o(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, outerModifier)
                    composer.Y(1849434622)
                    // lineVisible is read on the first pass only. Later passes reuse the stored
                    // object even if appSettings() later returns a different one.
                    var cachedVisible = composer.M()
                    if (cachedVisible === empty) {
                        cachedVisible = appSettings().lineVisible
                        composer.j0(cachedVisible)
                    }
                    val visibleState = cachedVisible as F0.Z_2<Any?>
                    composer.q(false)
                    val side = widest.S
                    // Both sides get the gap plus the widest inner inset. For example, startGap 8
                    // and side 20 give 28 on the start side. This is combined through C0_2.a with
                    // a second modifier built from outerStart and outerEnd.
                    val paddedModifier = C0_2.a(
                        androidx.compose.foundation.layout.a_2.p(base, startGap + side, 0.0f, endGap + side, 0.0f, 10),
                        androidx.compose.foundation.layout.a_2.b(outerStart, 0.0f, outerEnd, 0.0f, 10)
                    )
                    val middlePolicy = m0.q_2.d(alignment, false)
                    val middleHash = composer.P
                    val middleLocals = composer.n()
                    val middleModifier = R0.a_2.d(composer, paddedModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setPolicy, middlePolicy)
                    F0.b_2.z(composer, setLocals, middleLocals)
                    if (composer.O || composer.M() != middleHash) {
                        Q_2.o(middleHash, composer, middleHash, setHash)
                    }
                    F0.b_2.z(composer, setModifier, middleModifier)
                    composer.Y(-1224400529)
                    // The non-short-circuit or makes sure composer.e runs for all three values
                    // every time. visibleState is not part of this check because it is held by the
                    // earlier cache.
                    val changed = composer.e(startGap) or composer.e(side) or composer.e(endGap)
                    var cachedDrawer = composer.M()
                    if (changed || cachedDrawer === empty) {
                        // Rebuilt whenever any of the three gap values changed, so the drawer
                        // always draws with the current gaps. side is passed as ShadowDrawer's
                        // gap.
                        cachedDrawer = ShadowDrawer(visibleState, startGap, side, endGap)
                        composer.j0(cachedDrawer)
                    }
                    val onDraw = cachedDrawer as (Any?) -> Any?
                    composer.q(false)
                    val drawModifier = androidx.compose.ui.draw.a_2.a(base, onDraw)
                    val innerPolicy = m0.q_2.d(alignment, false)
                    val innerHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = R0.a_2.d(composer, drawModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setPolicy, innerPolicy)
                    F0.b_2.z(composer, setLocals, innerLocals)
                    if (composer.O || composer.M() != innerHash) {
                        Q_2.o(innerHash, composer, innerHash, setHash)
                    }
                    F0.b_2.z(composer, setModifier, innerModifier)
                    // TopBarContent is the innermost child, drawn inside the group that carries
                    // the ShadowDrawer modifier.
                    TopBarContent.render(0, composer)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                    // Read after all three groups close, so StatusView sits outside the padded and
                    // shaded box. The cast throws if the current value is not a StatusInfo.
                    val status = StatusHolder.current.value as StatusInfo
                    composer.Y(1849434622)
                    var cachedDismiss = composer.M()
                    if (cachedDismiss === empty) {
                        // ActionLambdas(25) is built once and then reused as the dismiss callback.
                        cachedDismiss = ActionLambdas(25)
                        composer.j0(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as () -> Any?
                    composer.q(false)
                    StatusView.render(status, onDismiss, composer, 48)
                }
            }
            else -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Covers kind 5 and any out-of-range kind alike.
                    DialogHost.shared.render(0, composer)
                }
            }
        }
    }

    /**
     * Six shared instances, one for each kind 0 to 5. FOOTER's kind 5 reaches the else branch,
     * which renders DialogHost.shared.
     */
    companion object {
        @JvmField
        val HEADER = ComposableSlot(0)
        @JvmField
        val CONTENT_HEADER = ComposableSlot(1)
        @JvmField
        val SECTION_TITLE = ComposableSlot(2)
        @JvmField
        val SECTION_BODY = ComposableSlot(3)
        @JvmField
        val DIVIDER = ComposableSlot(4)
        @JvmField
        val FOOTER = ComposableSlot(5)
    }
}
