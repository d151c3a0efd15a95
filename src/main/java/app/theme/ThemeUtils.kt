package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing values of the app's layouts, by the names the screens use for them; the sizes are the
 * dimension tokens of ThemeDefaults.kt (content padding 20, large 25, small 4, item spacing 15).
 */
object ThemeUtils {
    /** Whether the active theme is dark (app.theme.isDarkTheme). */
    @Composable
    fun isDarkTheme(): Boolean = app.theme.isDarkTheme

    /** Padding around screen content. */
    val defaultPadding: Dp = 20.dp
    val contentPadding: Dp = defaultPadding
    val horizontalPadding: Dp = defaultPadding
    val screenPadding: Dp = defaultPadding
    val sectionPadding: Dp = defaultPadding
    val bottomPadding: Dp = defaultPadding
    val spacing: Dp = defaultPadding

    /** Half of the content padding. */
    val HalfSpacing: Dp = defaultPadding / 2
    @get:JvmName("halfSpacing")
    val halfSpacing: Dp = HalfSpacing

    /** Space between items of a list or column. */
    val ItemSpacing: Dp = 15.dp
    @get:JvmName("itemSpacing")
    val itemSpacing: Dp = ItemSpacing

    val PaddingLarge: Dp = 25.dp

    val SpaceSmall: Dp = 4.dp
    val smallGap: Dp = SpaceSmall

    /** The width of a wide image in a chat item (a link preview's); tall ones take 3/4 of the item's width. */
    val MaxWidth: Dp = 250.dp

    /** The active theme (currentTheme), as a state that the drawing code reads. */
    val LocalTheme: kotlinx.coroutines.flow.StateFlow<ActiveTheme> get() = currentTheme

    /** The active theme (currentTheme), under the name that the theme's updaters use. */
    val themeState: kotlinx.coroutines.flow.MutableStateFlow<ActiveTheme> get() = currentTheme

    /** Whether the system is in dark mode (isSystemDark, which the theme surface keeps current). */
    var isSystemDarkMode: Boolean
        get() = isSystemDark
        set(value) {
            isSystemDark = value
        }

    /** The active theme (currentTheme), as the appearance screen collects it. */
    val activeTheme: kotlinx.coroutines.flow.StateFlow<ActiveTheme> get() = currentTheme

    /** The theme in effect as the appearance screen reads it outside a composable: its mode. */
    @JvmStatic
    fun getAppColors(composer: androidx.compose.runtime.Composer): AppearanceColors = AppearanceColors

    /** Draws [content] in [theme] instead of the app's (a chat's own theme: ProvideTheme). */
    @Composable
    fun ThemeProvider(theme: ActiveTheme, content: androidx.compose.runtime.internal.ComposableLambda) =
        ProvideTheme(theme) { content.invoke(androidx.compose.runtime.currentComposer, 0) }

    /** The theme colours in effect (app.compose.LocalAppColors). */
    @Composable
    @ReadOnlyComposable
    fun getAppColors(): Colors = app.compose.LocalAppColors.current
}

/** The colour of a settings row's label: the theme's text colour on its surface. */
val sectionTextColor: androidx.compose.ui.graphics.Color
    @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.colorScheme.onSurface

/** The theme in effect, as the appearance screen reads it (ThemeUtils.getAppColors(composer)). */
object AppearanceColors {
    /** The theme mode that the preference themeMode holds ("SYSTEM" while it follows the system). */
    fun mode(): screens.AppearanceMode =
        screens.AppearanceMode(app.model.ApiClient.getPrefs().themeMode.state.value ?: screens.AppearanceMode.SYSTEM)
}
