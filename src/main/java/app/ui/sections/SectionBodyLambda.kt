/*
 * Draws one of two composable sections chosen by mode. Mode 0 emits the action rows and then a
 * context-option preference row. Every other mode passes the settings to
 * Diagnostics.SettingsEntry.
 */
package app.ui.sections

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.constants2.ConstantRegistry
import app.launch.ContextActionLambda
import app.model.AppSettings
import app.model.SettingsRepository
import F0.*

class SectionBodyLambda(
    val first: (Any?) -> Any?,
    val second: (Any?) -> Any?,
    val mode: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        when (mode) {
            0 -> {
                val column = scopeArg as m0.y_2
                val composer = composerArg as F0.o_2
                val intValue = (changedArg as Number).toInt()
                // With change bits 16 this test holds, and composer.S() replaces the rows when
                // composer.C() is true; with 17 it fails and the rows are drawn.
                if ((intValue and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ActionDialogs.ActionRows(first, second, composer, 0)
                    val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                    val icon = O8.b_2.K(ConstantRegistry.contextOptionIcon, composer)
                    val label = W3.a_2.X(ConstantRegistry.contextOptionLabel, composer)
                    val option = SettingsRepository.settings().contextOption
                    composer.Y(5004770)
                    val contextChanged = composer.j(context)
                    var rememberedAction = composer.M()
                    // The action is rebuilt when composer.j(context) is true or the stored value
                    // is F0.k_2.a; otherwise the stored ContextActionLambda is reused.
                    if (contextChanged || rememberedAction === F0.k_2.a) {
                        rememberedAction = ContextActionLambda(context, 3)
                        composer.j0(rememberedAction)
                    }
                    val onClick = rememberedAction as (Any?) -> Any?
                    composer.q(false)
                    ActionDialogs.PreferenceRow(icon, label, option, 0L, false, onClick, composer, 0, 24)
                }
                return
            }
            else -> {
                val settings = scopeArg as AppSettings
                val composer = composerArg as F0.o_2
                var intValue = (changedArg as Number).toInt()
                // When the bits under mask 6 are zero, they are filled from composer.h(settings):
                // 4 if it is true, else 2, so 16 becomes 20 or 18.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.h(settings)) 4 else 2)
                }
                // Only 18 meets this test and can reach composer.S(); 20 masks to 16, so the entry
                // is drawn.
                if ((intValue and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    // Only the bits under mask 0xe are forwarded: 20 gives 4 and 18 gives 2.
                    val changedBits = intValue and 0xe
                    Diagnostics.SettingsEntry(settings, first, second, composer, changedBits)
                }
                return
            }
        }
    }
}
