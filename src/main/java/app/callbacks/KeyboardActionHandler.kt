/*
 * Calls the focus manager's a() when one is given, then the actions' optional a callback with the
 * scope.
 */
package app.callbacks

import r1.O0_2
import r1.j0_2
import v0.a0_2
import v0.b0_2
import v0.a
import r1.a

class KeyboardActionHandler(
    val focusManager: O0_2?,
    val actions: b0_2,
    val kind: Int,
) : (a0_2) -> Unit {

    override fun invoke(scope: a0_2) {
        (focusManager as j0_2?)?.a()
        actions.a?.invoke(scope)
    }
}
