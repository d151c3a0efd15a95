/*
 * Paints an app bar background into a DrawScope: a solid fill of color first, then, depending on
 * the kind of background source, an image drawn unscaled at the origin, scaled and centred, or
 * scaled, centred and repeated along one axis. Destination sizes are computed from imagePainter's
 * dimensions, while every drawImage call draws fallbackPainter. Filter quality is chosen again on
 * each call from ActivityTracker. As a function of DrawScope, an instance can be passed wherever a
 * draw lambda is expected.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.player.ActivityTracker
import kotlin.math.roundToInt

/**
 * All colours and bitmaps are fixed at construction; the type of background selects which branch
 * invoke takes.
 */
public class AppBarBackgroundDrawer(
    private val color: Color,
    private val background: ThemedColorSource,
    private val tint: Color,
    private val fallbackPainter: ImageBitmap,
    private val imagePainter: ImageBitmap
) : Function1<DrawScope, kotlin.Unit> {
    public override operator fun invoke(scope: DrawScope) {
        // High filtering is used only while ActivityTracker reports active, otherwise Low, and
        // this is read fresh on every invoke.
        val filterQuality = if (ActivityTracker.instance.isActive()) FilterQuality.High else FilterQuality.Low
        // The solid colour goes down first so any image drawn later covers it; for a
        // NullFloatProvider source it is the only thing drawn.
        scope.drawRect(color)

        when (background) {
            is Preset -> {
                // With a tint set, the image is drawn at its own size at the top-left corner; only
                // an unspecified tint takes the scaled, centred path.
                if (tint != Color.Unspecified) {
                    scope.drawImage(fallbackPainter)
                } else {
                    // Drawing is clipped to the scope bounds, so parts of a scaled image that
                    // spill past the edges are cut off.
                    scope.clipRect {
                        // The scale factor maps imagePainter's size onto the area, and the scaled
                        // size is rounded to whole pixels and centred. For example, a scale of 4
                        // on a 100x50 image gives 400x200, placed at ((1000-400)/2, (200-200)/2) =
                        // (300, 0) in a 1000x200 area.
                        val backgroundImageSize = ScaleType.FILL.contentScale.computeScaleFactor(
                            Size(imagePainter.width.toFloat(), imagePainter.height.toFloat()),
                            Size(size.width, size.height)
                        )
                        val imageWidth = (imagePainter.width * backgroundImageSize.scaleX).roundToInt()
                        val imageHeight = (imagePainter.height * backgroundImageSize.scaleY).roundToInt()
                        val wastedHorizontalSpace = size.width - imageWidth
                        drawImage(
                            fallbackPainter,
                            dstOffset = IntOffset(
                                (wastedHorizontalSpace / 2).roundToInt(),
                                ((size.height - imageHeight) / 2).roundToInt()
                            ),
                            dstSize = IntSize(imageWidth, imageHeight),
                            filterQuality = filterQuality
                        )
                    }
                }
            }

            is ImageSpec -> {
                // A spec with no scale type is treated as FILL.
                val scaleType = background.scaleType ?: ScaleType.FILL
                when (scaleType) {
                    ScaleType.FILL, ScaleType.FIT -> scope.clipRect {
                        val backgroundImageSize = scaleType.contentScale.computeScaleFactor(
                            Size(imagePainter.width.toFloat(), imagePainter.height.toFloat()),
                            Size(size.width, size.height)
                        )
                        val imageWidth = (imagePainter.width * backgroundImageSize.scaleX).roundToInt()
                        val imageHeight = (imagePainter.height * backgroundImageSize.scaleY).roundToInt()
                        // Scaled drawing happens only when both source dimensions are at most
                        // 4320; a larger image leaves just the solid colour.
                        if (imagePainter.width <= 4320 && imagePainter.height <= 4320) {
                            val wastedHorizontalSpace = size.width - imageWidth
                            val wastedVerticalSpace = size.height - imageHeight
                            val imageSize = IntSize(imageWidth, imageHeight)
                            drawImage(
                                fallbackPainter,
                                dstOffset = IntOffset(
                                    (wastedHorizontalSpace / 2).roundToInt(),
                                    (wastedVerticalSpace / 2).roundToInt()
                                ),
                                dstSize = imageSize,
                                filterQuality = filterQuality
                            )
                            // FIT repeats the image to cover the space left on both sides of it
                            if (scaleType == ScaleType.FIT) {
                                // FIT tiles sideways when the scaled image is narrower than the
                                // area and vertically otherwise, so only one axis is ever tiled.
                                if (imageWidth < size.width) {
                                    // Tiles step left from the centred copy's left edge one image
                                    // width at a time, drawing after each step until a start
                                    // reaches 0 or less. With an area 1000 wide and an image 400
                                    // wide, left starts at 300, becomes -100, draws there and
                                    // stops, covering -100 to 300.
                                    var left = (size.width - imageWidth) / 2
                                    while (left > 0f) {
                                        left -= imageWidth
                                        drawImage(
                                            fallbackPainter,
                                            dstOffset = IntOffset(
                                                left.roundToInt(),
                                                ((size.height - imageHeight) / 2).roundToInt()
                                            ),
                                            dstSize = imageSize,
                                            filterQuality = filterQuality
                                        )
                                    }
                                    // Tiles start at the centred copy's right edge and continue
                                    // while the start is inside the width; with the numbers above,
                                    // one tile is drawn at 700 and the loop ends at 1100.
                                    var right = size.width - (size.width - imageWidth) / 2
                                    while (right < size.width) {
                                        drawImage(
                                            fallbackPainter,
                                            dstOffset = IntOffset(
                                                right.roundToInt(),
                                                ((size.height - imageHeight) / 2).roundToInt()
                                            ),
                                            dstSize = imageSize,
                                            filterQuality = filterQuality
                                        )
                                        right += imageWidth
                                    }
                                } else {
                                    // Uses the same stepping as the horizontal case, moving upward
                                    // from the centred copy's top edge.
                                    var top = (size.height - imageHeight) / 2
                                    while (top > 0f) {
                                        top -= imageHeight
                                        drawImage(
                                            fallbackPainter,
                                            dstOffset = IntOffset(
                                                ((size.width - imageWidth) / 2).roundToInt(),
                                                top.roundToInt()
                                            ),
                                            dstSize = imageSize,
                                            filterQuality = filterQuality
                                        )
                                    }
                                    // Downward tiles start at the centred copy's bottom edge and
                                    // continue while the start lies above the area's height.
                                    var bottom = size.height - (size.height - imageHeight) / 2
                                    while (bottom < size.height) {
                                        drawImage(
                                            fallbackPainter,
                                            dstOffset = IntOffset(
                                                ((size.width - imageWidth) / 2).roundToInt(),
                                                bottom.roundToInt()
                                            ),
                                            dstSize = imageSize,
                                            filterQuality = filterQuality
                                        )
                                        bottom += imageHeight
                                    }
                                }
                            }
                        }
                    }

                    // REPEAT draws the image once, unscaled at the origin.
                    ScaleType.REPEAT -> {
                        scope.drawImage(fallbackPainter)
                    }
                }
            }

            is NullFloatProvider -> {
            }
        }
    }
}
