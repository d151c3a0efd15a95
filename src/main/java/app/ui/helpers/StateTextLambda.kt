/*
 * Draws a counter's number as a row's content through drawComposable, using the composer that the
 * caller passes in.
 */
package app.ui.helpers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.surface.drawComposable

/** A menu header row showing [counter]'s value. */
class StateTextLambda(private val counter: MutableIntState, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Reading intValue inside the block keeps the shown number current.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        drawComposable(composer) { Text(counter.intValue.toString()) }
}
