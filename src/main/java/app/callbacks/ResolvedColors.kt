package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.surface.drawComposable

/**
 * The colour sources that StateKeys and ThemeStateKeys key: each draws a swatch of one colour of
 * the current scheme (the states': primary, secondary, tertiary, error; the theme's: background,
 * surface, primary, secondary, tertiary, text on background, text on surface).
 */
class ResolvedColors private constructor(private val pick: (ColorScheme) -> Color) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        Box(Modifier.size(24.dp).clip(CircleShape).background(pick(MaterialTheme.colorScheme)))
    }

    companion object {
        @JvmField val stateFirst = ResolvedColors { it.primary }
        @JvmField val stateSecond = ResolvedColors { it.secondary }
        @JvmField val stateThird = ResolvedColors { it.tertiary }
        @JvmField val stateFourth = ResolvedColors { it.error }
        @JvmField val themeFirst = ResolvedColors { it.background }
        @JvmField val themeSecond = ResolvedColors { it.surface }
        @JvmField val themeThird = ResolvedColors { it.primary }
        @JvmField val themeFourth = ResolvedColors { it.secondary }
        @JvmField val themeFifth = ResolvedColors { it.tertiary }
        @JvmField val themeSixth = ResolvedColors { it.onBackground }
        @JvmField val themeSeventh = ResolvedColors { it.onSurface }
    }
}
