package app.desktop

import app.model.AppStateHolder

/**
 * The confirm action of a setting's notice (app.flow.ToggleActionLambda kinds 5 and 7): kind 1 turns the
 * setting [holder] on, kind 2 turns it off.
 */
class NavigationLambda(private val holder: AppStateHolder, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (holder.set as (Any?) -> Unit)(kind == 1)
}
