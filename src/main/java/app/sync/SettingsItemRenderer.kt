package app.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer

/**
 * The composable bodies that ThemeFades, ThemeTransitions, StateStyles and ToggleStyles hold, one
 * per [kind] (its renderer field): each draws the slot it is given; the toggle styles (3 unchecked,
 * 4 checked, 5 disabled) put a check mark before it, the states (6 secondary, 7 primary) tint it.
 */
class SettingsItemRenderer(val kind: Int) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable (@Composable () -> Unit) -> Unit = { content ->
        val colors = MaterialTheme.colorScheme
        when (kind) {
            3 -> content()
            4 -> { Icon(Icons.Filled.Check, null); content() }
            5 -> CompositionLocalProvider(LocalContentColor provides colors.onSurface.copy(alpha = 0.38f), content = content)
            6 -> CompositionLocalProvider(LocalContentColor provides colors.secondary, content = content)
            7 -> CompositionLocalProvider(LocalContentColor provides colors.primary, content = content)
            else -> content()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, composer: Composer, changed: Int) =
        (body as (Any?, Composer, Int) -> Unit)(content, composer, changed)

    companion object {
        @JvmField val renderer0 = SettingsItemRenderer(0)
        @JvmField val renderer1 = SettingsItemRenderer(1)
        @JvmField val renderer2 = SettingsItemRenderer(2)
        @JvmField val renderer3 = SettingsItemRenderer(3)
        @JvmField val renderer4 = SettingsItemRenderer(4)
        @JvmField val renderer5 = SettingsItemRenderer(5)
        @JvmField val renderer6 = SettingsItemRenderer(6)
        @JvmField val renderer7 = SettingsItemRenderer(7)
    }
}
