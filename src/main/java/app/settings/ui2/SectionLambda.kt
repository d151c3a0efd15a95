/*
 * Renders one of two rows from a ConnLinkContact and a state that must hold a Boolean, read only
 * after the skip check fails. Kind 0 shows SectionItemRow for request.forState(flag), and every
 * other kind shows SectionItemWithButton with the flag and a no-argument action.
 */
package app.settings.ui2

import app.model.ConnLinkContact
import F0.*

class SectionLambda private constructor(val kind: Int, val request: ConnLinkContact, val state: F0.Z_2<*>) : (Any?, F0.o_2, Int) -> Unit {
    // kind comes last here and is stored unchanged; any value other than 0 selects the button row.
    constructor(request: ConnLinkContact, state: F0.Z_2<*>, kind: Int) : this(kind, request, state)
    override fun invoke(scope: Any?, composer: F0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val flag1b = state.value as Boolean
                    SectionItemRow(request.forState(flag1b), true, composer, 48)
                }
            }
            else -> {
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val savedChatsFlag = state.value as Boolean
                    composer.Y(1849434622)
                    var temporalState = composer.M()
                    // SectionItemLambda2(17) is built and passed to composer.j0 only when
                    // composer.M() returns F0.k_2.a. Otherwise the returned object is used, and it
                    // must be a () -> Unit for the cast below to succeed.
                    if (temporalState == F0.k_2.a) {
                        temporalState = SectionItemLambda2(17)
                        composer.j0(temporalState)
                    }
                    composer.q(false)
                    SectionItemWithButton(request, savedChatsFlag, null, null, 0L, false, temporalState as () -> Unit, composer, 1572864, 60)
                }
            }
        }
    }
}
