/*
 * Composes a toggle section: a state row built from StateRowLambda, then a clickable item whose
 * content is a ChatLayoutLambda with the given icon and colour. The click handler wraps onClick
 * and the state in a StateCallbackLambda.
 */
package app.ui.sections

import app.actions.StateCallbackLambda
import app.chat.ui.ChatLayoutLambda
import app.icons.IconSpec
import app.keyentry.StateRowLambda
import app.server.ComposeWidgets
import F0.*

class SectionToggleLambda(
    val onClick: (Any?) -> Unit,
    val state: F0.Z_2<Any?>,
    val titleState: F0.W0_2<*>,
    val enabledState: F0.W0_2<*>,
    val icon: IconSpec,
    val color: Long,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        val column = scopeArg as m0.y_2
        val composer = composerArg as F0.o_2
        val intValue = (changedArg as Number).toInt()
        // Change bits 16 with composer.C() true call composer.S() and skip both items; 17 draws
        // them.
        if ((intValue and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val title = titleState
            val stateValue = state
            ComposeWidgets.SectionItemViewWithoutMinPadding(null, 0.0f, false, false, null,
                N0.i_2.d(636658074, StateRowLambda(stateValue, title, 4), composer), composer, 196608, 31)
            val enabledFlag = enabledState
            // enabled is the negation of enabledState.value, so a true state passes false; the
            // same enabledState also goes to ChatLayoutLambda.
            val enabled = !(enabledFlag.value as Boolean)
            val itemSize = A0.I3.b
            composer.Y(-1633490746)
            val callback = onClick
            // The non-short-circuit or makes composer.h run for both the callback and the state on
            // every pass, before the remembered action is reused or rebuilt.
            val changed = composer.h(callback) or composer.h(stateValue)
            var rememberedAction = composer.M()
            if (changed || rememberedAction === F0.k_2.a) {
                rememberedAction = StateCallbackLambda(callback, stateValue, 11)
                composer.j0(rememberedAction)
            }
            val onItemClick = rememberedAction as () -> Unit
            composer.q(false)
            val iconValue = icon
            val colorValue = color
            ComposeWidgets.ClickableSectionItemView(onItemClick, null, itemSize, null, enabled,
                N0.i_2.d(483454173, ChatLayoutLambda(iconValue, colorValue, enabledFlag, 3), composer), composer, 196608, 10)
        }
        return
    }
}
