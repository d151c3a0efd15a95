package app.settings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import app.compose.AppIcon
import app.compose.AppText
import app.icons.IconFactory
import resource.ResourceIdParcel

// Text, icons and drawables as the compiled content lambdas of this package call them: with the
// composer of the lambda that draws them (SectionItemLambda2).

/** The painter of the drawable [res] (the app's drawables are painters, see app.resources.ResourcePainter). */
fun IconFactory.load(res: ResourceIdParcel, composer: Composer): Painter = painter(res, composer)

/**
 * Material's Text of [text] with the given [modifier], [color] and [textAlign]; every other
 * parameter keeps Text's default.
 */
operator fun AppText.invoke(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    composer: Composer,
) {
    // Text's defaults mask: bits 1..16 (modifier .. style) take their defaults, except the
    // modifier (1), colour (2) and alignment (9) given here.
    val defaults = 0x1FFFE and (1 shl 1).inv() and (1 shl 2).inv() and (1 shl 9).inv()
    AppText.text(
        text, modifier, color.value.toLong(), 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
        null, null, composer, 0, 0, defaults,
    )
}

/**
 * Material's Icon drawing [imageVector] (a drawable's painter, as [load] gives it) tinted [tint],
 * with [contentDescription] for accessibility; the modifier keeps Icon's default.
 */
operator fun AppIcon.invoke(
    imageVector: Painter,
    contentDescription: String?,
    tint: Color,
    composer: Composer,
) {
    // Icon's defaults mask: bit 2, the modifier, takes its default.
    AppIcon.icon(imageVector, contentDescription, null, tint.value.toLong(), composer, 0, 4)
}
