/*
 * Draws one color swatch row for a theme: a resolved label, then the shared swatch icon tinted
 * with one color read from the given ActiveTheme. The index picks both the label and the color.
 * Most colors come from state.colors, while the menus and wallpaper title colors come from
 * state.wallpaper. Every case calls AppText.render and then AppIcon.render with the same label, so
 * the cases differ only in the string constant and the color getter.
 */
package app.ui.sections

import app.constants2.ConstantRegistry
import app.compose.AppIcon
import app.compose.AppText
import app.compose.accent
import graphics.ComposeBinding
import runtime.Composer
import app.theme.ActiveTheme
import app.player.ResourceResolver
import runtime.*

/**
 * Row content for one color setting: the label text followed by an icon tinted with that color.
 */
class SpaceBetweenSectionContent(
    private val state: ActiveTheme,
    private val index: Int,
) : Function3<Any?, Composer, Int, Unit> {
    // p1 is not read; only the theme and index captured by the constructor decide the output.
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ) {
        val composer = p2
        // Nothing to redraw when the arguments are unchanged and the composer may skip.
        if ((p3 and 0x11) == 16 && composer.isSkipping()) {
            // With p3 = 16 and a skipping composer, the row is left as it was; with p3 = 17 the
            // test fails and the row redraws.
            composer.skipToGroupEnd()
            return
        }
        when (index) {
            0 -> {
                // The label is resolved without the composer and used twice: as the text and as
                // the icon's second argument.
                val storeValue = ResourceResolver.resolve(ConstantRegistry.accentLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.accent(), composer, 0, 4)
            }
            1 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.secondaryLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.secondary(), composer, 0, 4)
            }
            2 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.receivedMessageLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.receivedMessage(), composer, 0, 4)
            }
            3 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.menusLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // The menus tint, like the wallpaper title tint in case 6, comes from
                // state.wallpaper instead of state.colors.
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.wallpaper.menus(), composer, 0, 4)
            }
            4 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.backgroundLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.background(), composer, 0, 4)
            }
            5 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.sentMessageLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.sentMessage(), composer, 0, 4)
            }
            6 -> {
                val storeValue = ResourceResolver.resolve(ConstantRegistry.wallpaperTitleLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.wallpaper.title(), composer, 0, 4)
            }
            else -> {
                // Every index outside 0 through 6 draws the title label with the title color.
                val storeValue = ResourceResolver.resolve(ConstantRegistry.titleLabel)
                AppText.render(storeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                AppIcon.render(ComposeBinding.icon(ConstantRegistry.swatchIcon, composer), storeValue, null, state.colors.title(), composer, 0, 4)
            }
        }
    }
}
