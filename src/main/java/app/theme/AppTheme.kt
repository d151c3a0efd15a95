package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.compose.LocalAppColors

/** The colours of the wallet screens, taken from the current theme's colours. */
class WalletColors(
    val background: Color,
    val buttonBackground: Color,
    val buttonContent: Color,
    val accent: Color,
    val onAccent: Color,
)

/** The wallet screens' theme. */
object AppTheme {
    /** Background, round action buttons (surface with primary content) and the accented action. */
    val colors: WalletColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current.let {
            WalletColors(it.background, it.surface, it.primary, it.primary, it.onPrimary)
        }
}
