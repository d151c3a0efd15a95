/*
 * Draws two section items, each given a callback that is cached between calls. The first callback
 * is a ChatActionLambda over the six state holders, with BooleanContent for showHeader as its
 * content; the second is an ActionTask over showDetails, allowEdit and onChange, with
 * StatusTextItem as its content.
 */
package app.server

import app.chat.ui.ActionTask
import app.chat.ui.BooleanContent
import app.chat.ui.ChatActionLambda
import F0.*

class ProxySectionContent(
    @JvmField val hostState: F0.Z_2<*>,
    @JvmField val portState: F0.Z_2<*>,
    @JvmField val userState: F0.Z_2<*>,
    @JvmField val passwordState: F0.Z_2<*>,
    @JvmField val proxyState: F0.Z_2<*>,
    @JvmField val enabledState: F0.Z_2<*>,
    @JvmField val showHeader: Boolean,
    @JvmField val showDetails: Boolean,
    @JvmField val allowEdit: Boolean,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val showFooter: Boolean,
) : Function3<m0.y_2, F0.o_2, Int, Unit> {
    override fun invoke(columnScope: m0.y_2, composer: F0.o_2, changed: Int) {
        if ((changed and 17) != 16 || !composer.C()) {
            composer.Y(-1224400529)
            val mutableState = hostState
            // The checks are joined with the non-short-circuit or, so every composer.h call runs
            // on each pass even after an earlier one returns true.
            val statesChanged = composer.h(mutableState) or composer.h(portState) or composer.h(userState) or composer.h(passwordState) or
                composer.h(proxyState) or composer.h(enabledState)
            var remembered = composer.M()
            val empty = F0.k_2.a
            // A new ChatActionLambda is built and passed to composer.j0 only when a check returned
            // true or composer.M() returned the F0.k_2.a object; otherwise the object from
            // composer.M() is reused.
            if (statesChanged || remembered === empty) {
                remembered = ChatActionLambda(mutableState, portState, userState, passwordState, proxyState, enabledState)
                composer.j0(remembered)
            }
            val callback = remembered as Function0<*>
            composer.q(false)
            ComposeWidgets.SectionItemView(callback, 0.0f, showHeader, false, null, N0.i_2.d(-239203316, BooleanContent(showHeader, 23), composer), composer, 196608, 26)
            composer.Y(-1746271574)
            val flagsChanged = composer.i(showDetails) or composer.i(allowEdit) or composer.h(onChange)
            var remembered2 = composer.M()
            // Same rule for the second callback, keyed on the two flags through composer.i and on
            // onChange through composer.h.
            if (flagsChanged || remembered2 === empty) {
                remembered2 = ActionTask(showDetails, allowEdit, onChange)
                composer.j0(remembered2)
            }
            val callback2 = remembered2 as Function0<*>
            composer.q(false)
            ComposeWidgets.SectionItemView(callback2, 0.0f, showFooter, false, null,
                N0.i_2.d(-1788925259, StatusTextItem(showDetails, allowEdit, showFooter), composer), composer, 196608, 26)
        } else {
            composer.S()
        }
    }
}
