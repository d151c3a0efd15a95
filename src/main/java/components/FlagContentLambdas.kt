package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/**
 * The content of a selectable row of a settings item (app.callbacks.SettingsItemContent: kind 20 the
 * first row, 21 the second): a radio mark, set when [flag].
 */
class FlagContentLambdas(private val flag: Boolean, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawComposable(composer) {
        RadioButton(selected = flag, onClick = null)
    }
}
