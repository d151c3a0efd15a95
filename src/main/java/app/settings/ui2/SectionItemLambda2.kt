/*
 * Draws one settings-section body as a composable lambda: the variant chosen at construction picks
 * a string resource and either centres it as full-width text or shows it as a label beside the
 * section icon. Variants 0 and 1 produce text only, variants 2 to 6 each use their own label, and
 * any other value falls back to a default label. Every icon uses the same vector, with the label
 * as its content description and the section colour as its tint, so accessibility services read
 * out the label.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.compose.AppIcon
import app.compose.AppText
import app.constants2.ConstantRegistry
import app.compose.IconFactory
import app.player.ResourceResolver
import app.ui.CloseableScope

/**
 * sectionTextColor colours the full-width text and tints the icons; the labels beside icons get no
 * colour argument.
 */
class SectionItemLambda2(
    private val variant: Int,
    private val sectionTextColor: Color
) : (CloseableScope, Composer, Int) -> Unit {
    /** A body of [variant] in the default text colour. */
    constructor(variant: Int) : this(variant, Color.Unspecified)

    override fun invoke(p1: CloseableScope, p2: Composer, p3: Int) {
        // nothing changed and the composer may skip this group
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // skipToGroupEnd must run before returning so the composer keeps its group structure
            // consistent with the previous composition.
            p2.skipToGroupEnd()
            return
        }
        when (variant) {
            // Variants 0 and 1 differ only in their string resource; both centre the text and
            // apply the section colour.
            0 -> AppText(
                text = ResourceResolver.getString(ConstantRegistry.fullWidthItemText),
                modifier = c_2.c(Modifier, 1f),
                color = sectionTextColor,
                textAlign = TextAlign.Center,
                composer = p2
            )
            1 -> AppText(
                text = ResourceResolver.getString(ConstantRegistry.fullWidthItemTextSecond),
                modifier = c_2.c(Modifier, 1f),
                color = sectionTextColor,
                textAlign = TextAlign.Center,
                composer = p2
            )
            2 -> {
                // The label is resolved once and reused both as the text and as the icon's content
                // description, so the two always match.
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelFirst)
                AppText(
                    text = label,
                    composer = p2
                )
                // Drawn after the label, using the same icon resource as every other labelled
                // variant.
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
            3 -> {
                // Same layout as variant 2, with only the label resource changed; variants 4, 5
                // and 6 follow the same pattern.
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelSecond)
                AppText(
                    text = label,
                    composer = p2
                )
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
            4 -> {
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelThird)
                AppText(
                    text = label,
                    composer = p2
                )
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
            5 -> {
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelFourth)
                AppText(
                    text = label,
                    composer = p2
                )
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
            6 -> {
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelFifth)
                AppText(
                    text = label,
                    composer = p2
                )
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
            else -> {
                // Any variant above 6, or below 0, lands here and shows the default label.
                val label = ResourceResolver.getString(ConstantRegistry.iconItemLabelDefault)
                AppText(
                    text = label,
                    composer = p2
                )
                AppIcon(
                    imageVector = IconFactory.load(ConstantRegistry.sectionItemIcon, p2),
                    contentDescription = label,
                    tint = sectionTextColor,
                    composer = p2
                )
            }
        }
    }
}
