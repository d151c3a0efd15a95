package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable
import app.ui.sections.SectionContentLambda

/**
 * The level's row of the settings' slider section (kind 21): the [level] and a slider from 0 to
 * 10 that sets it (SectionContentLambda.setLevelWithTrial), as wide as the section's [scope] allows.
 */
class LevelRowLambda(
    @Suppress("unused") private val kind: Int,
    private val level: State<*>,
    private val scope: BoxWithConstraintsScope,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?) = drawComposable(composer as Composer) {
        val value = (level.value as Number).toInt()
        Text(value.toString(), Modifier.width(32.dp))
        Slider(
            value = value.toFloat(),
            onValueChange = { SectionContentLambda.setLevelWithTrial(it.toInt()) },
            modifier = Modifier.width(scope.maxWidth * 0.618f),
            valueRange = 0f..10f,
            steps = 9,
        )
    }
}
