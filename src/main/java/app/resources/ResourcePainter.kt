package app.resources

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.player.ActivityTracker
import resource.ResourceIdParcel
import java.util.concurrent.ConcurrentHashMap

/**
 * Turns the app's drawable resources (resource.ResourceIdParcel, the icon fields of
 * app/constants2/ConstantRegistry) into Compose painters. The drawables are shape drawables (one
 * solid shape each): the painter draws that shape in its colour, at the drawable's own size. A
 * drawable of another kind is drawn as a rectangle of its colour, or transparent when it has none.
 */
object ResourcePainter {
    private val painters = ConcurrentHashMap<Int, Painter>()

    /** The painter of [res], for a composable. */
    @JvmStatic
    @Composable
    fun get(res: ResourceIdParcel): Painter = remember(res.value) { of(res.value) }

    /** The painter of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun painter(res: ResourceIdParcel, composer: Composer): Painter = of(res.value)

    /** The painter of [res]. */
    @JvmStatic
    fun painter(res: ResourceIdParcel): Painter = of(res.value)

    /** The same painter under its other name, as compiled bodies ask for it with their composer. */
    @JvmStatic
    fun of(res: ResourceIdParcel, composer: Composer): Painter = of(res.value)

    /** The painter of the drawable with the resource id [id]; one per id. */
    @JvmStatic
    fun of(id: Int): Painter = painters.getOrPut(id) { load(id) }

    private fun load(id: Int): Painter {
        val context = ActivityTracker.context()
        val drawable: Drawable? = context.getDrawable(id)
        val density = context.resources.displayMetrics.density
        return when (drawable) {
            is GradientDrawable -> {
                val color = drawable.color?.defaultColor ?: 0
                ShapePainter(
                    Color(color),
                    drawable.shape,
                    drawable.cornerRadius,
                    sizeOf(drawable, density),
                )
            }
            is ColorDrawable -> ShapePainter(Color(drawable.color), GradientDrawable.RECTANGLE, 0f, sizeOf(drawable, density))
            is BitmapDrawable -> ShapePainter(Color.Transparent, GradientDrawable.RECTANGLE, 0f, sizeOf(drawable, density))
            else -> ShapePainter(Color.Transparent, GradientDrawable.RECTANGLE, 0f, Size.Unspecified)
        }
    }

    /**
     * The drawable's intrinsic size: Android gives it in px at the display's density, which the
     * host gives the composition too, so the px carry over as the painter's size.
     */
    private fun sizeOf(drawable: Drawable, density: Float): Size {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        return if (w > 0 && h > 0) Size(w.toFloat(), h.toFloat()) else Size.Unspecified
    }
}

/** Draws one solid shape (GradientDrawable.OVAL, RECTANGLE with optional corners, ...) filling its bounds. */
class ShapePainter(
    val color: Color,
    private val shape: Int,
    private val cornerRadius: Float,
    override val intrinsicSize: Size,
) : Painter() {
    override fun DrawScope.onDraw() {
        when (shape) {
            GradientDrawable.OVAL -> drawOval(color)
            GradientDrawable.LINE -> drawLine(color, center.copy(x = 0f), center.copy(x = size.width))
            else -> if (cornerRadius > 0f) {
                drawRoundRect(color, cornerRadius = CornerRadius(cornerRadius, cornerRadius))
            } else {
                drawRect(color)
            }
        }
    }
}

/** The text of a string resource (compose-style stringResource), read through app.player.ResourceResolver. */
@Composable
fun stringResource(res: resource.StringResource): String = app.player.ResourceResolver.resolve(res)

/** The text of a string resource with its format arguments. */
@Composable
fun stringResource(res: resource.StringResource, vararg args: Any?): String =
    app.player.ResourceResolver.resolve(res, *args)

/** The text of [text] (the tree's own texts, text.localized). */
@Composable
fun stringResource(res: text.LocalizedText): String = text.localized(res)

/** The string resources under the name that app.resources' callers import. */
typealias ResourceString = app.player.ResourceResolver

/**
 * The text of a string resource: a pattern for String.format where it has placeholders; empty while
 * no application runs (the core's models used alone, e.g. ErrorDescription's texts built as its class loads).
 */
fun resource.StringResource.pattern(): String = try { app.player.ResourceResolver.resolve(this) } catch (e: IllegalStateException) { "" }
