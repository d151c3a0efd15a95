/*
 * Draws one of two elements, picked by kind, which only the two public constructors set: kind 0
 * from (scale, onClick) and kind 1 from (asset, scale), with payload holding the click lambda or
 * the CryptoAsset. Kind 0 sizes a box from 40 units times scale, keeps a ReadCallback and a
 * DeferredActionRunner in composer slots, and places an A0.c2_2.b element sized from 30 units
 * inside it. Kind 1 fills a circle tinted from the color scheme's g() value and draws uppercased
 * text from asset.name at a size derived from scale. Both paths call composer.S() instead when
 * (changed and 3) is 2 and composer.C() is true.
 */
package app.chat.layout

import A0.c4_2
import androidx.compose.ui.Modifier as FillElement
import app.balance.CryptoAsset
import app.settings.ui.ReadCallback
import app.player.FileUtils
import app.ui.ScopeLauncher
import java.util.Locale
import unnamed.DeferredActionRunner
import F0.*
import A0.*
import Y0.b
import Y0.e

/**
 * Private, so kind is only ever 0 or 1 and payload always has the type that the matching branch
 * casts it to.
 */
class SettingsRowLambda private constructor(val kind: Int, val scale: Float, val payload: Any) :
    (F0.o_2, Int) -> Unit {
    constructor(scale: Float, onClick: () -> Unit) : this(0, scale, onClick)

    constructor(asset: CryptoAsset, scale: Float) : this(1, scale, asset)

    override fun invoke(
        composer: F0.o_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Example: changed = 2 gives 2 and 3 = 2, so C() is consulted; changed = 0, 1 or 3
                // goes straight to building.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    // For scale 1F both branches give the same number and differ only in the key
                    // passed to Y; either way the single q(false) follows. Example: scale 0.5
                    // gives half of toDp(K.e_2.H(40)).
                    val width = if (scale == 1F) {
                        composer.Y(227_054_735)
                        ScopeLauncher.toDp(K.e_2.H(40), composer)
                    } else {
                        composer.Y(227_053_446)
                        ScopeLauncher.toDp(K.e_2.H(40), composer) * scale
                    }
                    composer.q(false)
                    // Computed exactly as width is, so the box is square at any scale.
                    val height = if (scale == 1F) {
                        composer.Y(227_057_519)
                        ScopeLauncher.toDp(K.e_2.H(40), composer)
                    } else {
                        composer.Y(227_056_230)
                        ScopeLauncher.toDp(K.e_2.H(40), composer) * scale
                    }
                    composer.q(false)
                    val sizedModifier = androidx.compose.foundation.layout.c_2.a(modifier, width, height)
                    composer.Y(1_849_434_622)
                    // When M() returns the F0.k_2.a marker, a ReadCallback(12) is built and passed
                    // to j0; any other value from M() is cast and used as is.
                    var rememberedCallback = composer.M()
                    val empty = F0.k_2.a
                    if (rememberedCallback == empty) {
                        rememberedCallback = ReadCallback(12)
                        composer.j0(rememberedCallback)
                    }
                    val readCallback = rememberedCallback as () -> Unit
                    composer.q(false)
                    val onClick = payload as () -> Unit
                    val clickableModifier =
                        androidx.compose.foundation.a_2.i(sizedModifier, false, onClick, readCallback, 111)
                    composer.Y(5_004_770)
                    val clickChanged = composer.h(onClick)
                    var rememberedRunner = composer.M()
                    // A new DeferredActionRunner around onClick is built when h(onClick) returns
                    // true or M() gives the F0.k_2.a marker; otherwise the value from M() is
                    // reused.
                    if (clickChanged || rememberedRunner == empty) {
                        rememberedRunner = DeferredActionRunner(onClick, 12)
                        composer.j0(rememberedRunner)
                    }
                    val runner = rememberedRunner as () -> Unit
                    composer.q(false)
                    FileUtils.attachAction(clickableModifier, runner)
                    val boxMeasurePolicy = m0.q_2.d(R0.c_2.W, false)
                    val materializerKey = composer.P
                    val map = composer.n()
                    val combinedModifier = R0.a_2.d(composer, clickableModifier)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxMeasurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, map)
                    val setCompositeKey = q1.j_2.j
                    // As in the other branch, O alone forces A0.Q_2.o; otherwise it runs only when
                    // M() differs from materializerKey.
                    if (composer.O || composer.M() != materializerKey) {
                        A0.Q_2.o(materializerKey, composer, materializerKey, setCompositeKey)
                    }
                    F0.b_2.z(composer, q1.j_2.d, combinedModifier)
                    // Example: scale 2F doubles toDp(K.e_2.H(30)), just as the box width and
                    // height were doubled.
                    val indicatorSize = if (scale == 1F) {
                        composer.Y(-310_659_671)
                        ScopeLauncher.toDp(K.e_2.H(30), composer)
                    } else {
                        composer.Y(-310_660_960)
                        ScopeLauncher.toDp(K.e_2.H(30), composer) * scale
                    }
                    composer.q(false)
                    // The 2.5 value is always multiplied by scale, with no separate 1F branch and
                    // no Y and q pair around it.
                    A0.c2_2.b(
                        androidx.compose.foundation.layout.c_2.m(modifier, indicatorSize),
                        Y0.r_2.e,
                        ScopeLauncher.toDp(K.e_2.G(2.5), composer) * scale,
                        0L,
                        0,
                        composer,
                        48
                    )
                    composer.q(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kind 1 starts from c_2.c rather than R0.n_2.b, and nothing here sizes it by
                    // scale; scale only reaches the text size below.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = A0.W_2.a
                    // Fill and border colors both come from the g() value of the A0.U_2 read
                    // through composer.l(A0.W_2.a), passed to Y0.r_2.b with 0.1F for the fill and
                    // 0.2F for the border.
                    val backgroundColor = Y0.r_2.b(
                        (composer.l(colorSchemeLocal) as A0.U_2).g(),
                        0.1F,
                        0F,
                        0F,
                        0F,
                        14
                    )
                    val circleShape = u0.g_2.a
                    // The background and the border receive the same circleShape instance, so fill
                    // and outline use one shape.
                    val borderedModifier = u9.l.E(
                        androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, circleShape),
                        1F,
                        Y0.r_2.b((composer.l(colorSchemeLocal) as A0.U_2).g(), 0.2F, 0F, 0F, 0F, 14),
                        circleShape
                    )
                    val boxMeasurePolicy = m0.q_2.d(R0.c_2.W, false)
                    val materializerKey = composer.P
                    val map = composer.n()
                    val combinedModifier = R0.a_2.d(composer, borderedModifier)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxMeasurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, map)
                    val setCompositeKey = q1.j_2.j
                    if (composer.O || composer.M() != materializerKey) {
                        A0.Q_2.o(materializerKey, composer, materializerKey, setCompositeKey)
                    }
                    F0.b_2.z(composer, q1.j_2.d, combinedModifier)
                    val asset = payload as CryptoAsset
                    // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so
                    // letters such as i never map to locale-specific capitals.
                    val initial = U8.o_2.Z0(1, asset.name).uppercase(Locale.ROOT)
                    val textColor = (composer.l(colorSchemeLocal) as A0.U_2).g()
                    val fontWeight = F1.y_2.a0
                    // The size is K.e_2.G(scale / 2.2): scale 22 gives G(10.0) and scale 11 gives
                    // G(5.0); textColor is the g() value used for the tints, taken without the
                    // Y0.r_2.b step.
                    c4_2.b(
                        initial,
                        null,
                        textColor,
                        K.e_2.G(scale / 2.2),
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196_608,
                        0,
                        131_026
                    )
                    composer.q(true)
                }
            }
        }
    }
}
