/*
 * Builds the ratio, gated-option and level sections as composable content lambdas selected by
 * mode. Mode 1 wraps mode 0, a label plus a ratio slider, in a section item and may add a gated
 * preference row. Every mode other than 0, 1 and 2 wraps mode 2, a clickable label plus an
 * inverse-ratio slider, and may add a level row. Slider states and callbacks are read from
 * SettingsRepository only while the composer holds the empty marker, and are reused after that.
 * The companion's setLevelWithTrial writes the level setting, sometimes in two steps.
 */
package app.ui.sections

import m0.*
import app.callbacks.LambdaFactory
import app.constants2.ConstantRegistry
import app.keyentry.SettingClickCallback
import app.model.SettingsRepository
import app.player.ActivityTracker
import app.player.FileUtils
import app.server.ComposeWidgets
import app.theme.ThemeUtils
import app.ui.ScopeLauncher
import app.compose.Clamps
import F0.*
import Y0.k

/**
 * boxScope is shared by every mode: its c() value sizes both sliders, and it is handed to the
 * nested SectionContentLambda and LevelRowLambda instances.
 */
class SectionContentLambda(
    val boxScope: m0.v_2,
    val mode: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        // F0.k_2.a is the marker that each remember block compares against; a new value is created
        // and stored with j0 only when composer.M() returns it.
        val empty = F0.k_2.a
        val scope = boxScope
        when (mode) {
            0 -> {
                val row = scopeArg as m0.r0_2
                val composer = composerArg as F0.o_2
                // This mode uses the same fill rule as mode 2: zero under mask 6 becomes 4 or 2
                // from composer.h(row), and then only 18 under mask 0x13 can reach composer.S().
                // For example, 16 with h false gives 18.
                val intValue = (changedArg as Number).toInt()
                // skip when nothing relevant changed
                if (((if ((intValue and 6) == 0) intValue or (if (composer.h(row)) 4 else 2) else intValue) and 0x13) == 18 &&
                    composer.C()
                ) {
                    composer.S()
                } else {
                    val label = W3.a_2.X(ConstantRegistry.ratioLabel, composer)
                    val modifier = R0.n_2.b
                    A0.c4_2.b(label, row.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131068)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10f))
                    composer.Y(1849434622)
                    var rememberedRatio = composer.M()
                    // The ratio state is stored once, so it is not re-read from SettingsRepository
                    // while a value is remembered, unlike the context action in SectionBodyLambda.
                    if (rememberedRatio === empty) {
                        rememberedRatio = SettingsRepository.settings().ratio.state
                        composer.j0(rememberedRatio)
                    }
                    val ratio = rememberedRatio as F0.W0_2<*>
                    composer.q(false)
                    val floatValue = (ratio.value as Number).toFloat()
                    composer.Y(1849434622)
                    var rememberedCallback = composer.M()
                    if (rememberedCallback === empty) {
                        rememberedCallback = LambdaFactory(21)
                        composer.j0(rememberedCallback)
                    }
                    val onValueChange = rememberedCallback as (Float) -> Unit
                    composer.q(false)
                    // The width is (scope.c() − 2 × ThemeUtils.screenPadding) × 0.618; with 360
                    // and 16 that is 328 × 0.618 ≈ 202.7.
                    val widthModifier = androidx.compose.foundation.layout.c_2.s(modifier, 0.0f,
                        (scope.c() - ThemeUtils.screenPadding * 2) * 0.618f, 1)
                    val firstColor = Y0.r_2.k
                    val secondColor = firstColor
                    // The ratio goes in unchanged with range 0.0..1.0, unlike mode 2, which
                    // converts and clamps its value first.
                    A0.I2_2.a(floatValue, onValueChange, widthModifier, false, 0.0f..1.0f, 20, null, null,
                        A0.l0_2.t(0L, 0L, 0L, 0L, 0L, 0L, firstColor, secondColor, composer, 14155776, 831), composer, 196656, 200)
                }
            }
            1 -> {
                val column = scopeArg as m0.y_2
                val composer = composerArg as F0.o_2
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ComposeWidgets.SectionItemViewWithoutMinPadding(null, 0.0f, false, false, null,
                        N0.i_2.d(-987888718, SectionContentLambda(scope, 0), composer), composer, 196608, 31)
                    // The gated row is left out, by returning from invoke, when the tracker is not
                    // unrestricted and osVersion() is 27 or lower. A null version counts as 0, so
                    // it also hides the row.
                    if (!ActivityTracker.instance.isUnrestricted()) {
                        val version = FileUtils.instance.osVersion()
                        if ((version ?: 0) <= 27) {
                            return
                        }
                    }
                    val label = W3.a_2.X(ConstantRegistry.gatedOptionLabel, composer)
                    ActionDialogs.PreferenceRow(null, label, SettingsRepository.settings().gatedOption, 0L, false, null,
                        composer, 6, 56)
                }
            }
            2 -> {
                val row = scopeArg as m0.r0_2
                val composer = composerArg as F0.o_2
                val intValue = (changedArg as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if (composer.h(row)) 4 else 2) else intValue) and 0x13) == 18 &&
                    composer.C()
                ) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    val weighted = row.a(modifier, 1.0f, true)
                    val measurePolicy = m0.q_2.d(R0.c_2.S, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, weighted)
                    val factory = q1.j_2.b
                    composer.c0()
                    // Calls composer.m(factory) when composer.O is true and composer.m0()
                    // otherwise. After that, measurePolicy, localMap and materialized go to
                    // F0.b_2.z with the q1.j_2 keys g, f and d, in that order.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != compositeKeyHash) {
                        A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    val label = W3.a_2.X(ConstantRegistry.inverseRatioLabel, composer)
                    composer.Y(1849434622)
                    val rememberedSource = composer.M()
                    val interactionSource = (if (rememberedSource === empty) g.e_2.k(composer) else rememberedSource) as k0.l
                    var rememberedClick = A0.Q_2.f(1849434622, composer, false)
                    if (rememberedClick === empty) {
                        // SettingClickCallback(17) becomes the label's click handler through
                        // androidx.compose.foundation.a_2.e, together with the interaction source.
                        rememberedClick = SettingClickCallback(17)
                        composer.j0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.q(false)
                    A0.c4_2.b(label, androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, onClick, 28),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122876)
                    composer.q(true)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 10f, 0.0f, 11))
                    // A stored value of 0.8 gives 1 − 0.8 = 0.2 on the slider. A stored 0.3 gives
                    // 0.7, which is passed to Clamps.clamp with bounds 0 and 0.5, the slider's
                    // range.
                    val maximum = 1f
                    composer.Y(1849434622)
                    var rememberedRatio = composer.M()
                    if (rememberedRatio === empty) {
                        rememberedRatio = SettingsRepository.settings().inverseRatio.state
                        composer.j0(rememberedRatio)
                    }
                    val inverseRatio = rememberedRatio as F0.W0_2<*>
                    composer.q(false)
                    // the slider shows the complement of the stored value
                    val sliderValue = Clamps.clamp(maximum - (inverseRatio.value as Number).toFloat(), 0.0f, 0.5f)
                    composer.Y(1849434622)
                    var rememberedCallback = composer.M()
                    if (rememberedCallback === empty) {
                        rememberedCallback = LambdaFactory(23)
                        composer.j0(rememberedCallback)
                    }
                    val onValueChange = rememberedCallback as (Float) -> Unit
                    composer.q(false)
                    val widthModifier = androidx.compose.foundation.layout.c_2.s(modifier, 0.0f,
                        (scope.c() - ThemeUtils.screenPadding * 2) * 0.618f, 1)
                    val firstColor = Y0.r_2.k
                    val secondColor = firstColor
                    // Uses the same 0.618 width rule as mode 0, with a 0.0..0.5 range that matches
                    // the clamp bounds.
                    A0.I2_2.a(sliderValue, onValueChange, widthModifier, false, 0.0f..0.5f, 21, null, null,
                        A0.l0_2.t(0L, 0L, 0L, 0L, 0L, 0L, firstColor, secondColor, composer, 14155776, 831), composer, 196656, 200)
                }
            }
            else -> {
                val column = scopeArg as m0.y_2
                val composer = composerArg as F0.o_2
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ComposeWidgets.SectionItemViewWithoutMinPadding(null, 0.0f, false, false, null,
                        N0.i_2.d(-1842743147, SectionContentLambda(scope, 2), composer), composer, 196608, 31)
                    composer.Y(1849434622)
                    var rememberedLevel = composer.M()
                    if (rememberedLevel === empty) {
                        // The level state is remembered once, whereas levelAlwaysShown, used in
                        // the test below, is read from SettingsRepository on every invocation.
                        rememberedLevel = SettingsRepository.settings().level.state
                        composer.j0(rememberedLevel)
                    }
                    val level = rememberedLevel as F0.W0_2<*>
                    composer.q(false)
                    // The level row appears when levelAlwaysShown is true or the level is above 0;
                    // with level 0 and the flag false, only the mode 2 item is drawn.
                    if (SettingsRepository.settings().levelAlwaysShown || (level.value as Number).toInt() > 0) {
                        ComposeWidgets.SectionItemViewWithoutMinPadding(null, 0.0f, false, false, null,
                            N0.i_2.d(1589304304, unnamed.LevelRowLambda(21, level, scope), composer), composer, 196608, 31)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes the level directly unless a trial is active, levelStepEnabled is true and the
         * stored level is 0. In that case it writes a neighbouring level first and launches
         * ScopeSetLevel with the requested one. For example, a request of 3 writes 2, a request of
         * 2 writes 3, and a request of 0 writes 1.
         */
        @JvmStatic
        fun setLevelWithTrial(level: Int) {
            val booleanValue = SettingsRepository.settings().levelStepEnabled.read.invoke() as Boolean
            val levelSetting = SettingsRepository.settings().level
            // When isTrialActive() is false, && short-circuits and levelSetting.read is never
            // called.
            if (ActivityTracker.instance.isTrialActive() && booleanValue && (levelSetting.read.invoke() as Number).toInt() == 0) {
                // store a neighbouring level first, the requested one is applied later
                val stepped = if (level > 2) level - 1 else level + 1
                levelSetting.write.invoke(stepped)
                // ScopeSetLevel gets the setting, the requested level and null, and is launched
                // through ScopeLauncher after the stepped write.
                ScopeLauncher.launch(ScopeSetLevel(levelSetting, level, null))
            } else {
                levelSetting.write.invoke(level)
            }
        }
    }
}
