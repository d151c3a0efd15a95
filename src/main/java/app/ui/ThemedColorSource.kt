package app.ui

import app.theme.ScreenTab
import Y0.k
import Y0.a
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.io.File

abstract class ThemedColorSource {
    /**
     * The colors are loaded once, on first access, and later calls reuse them.
     */
    @JvmField
    val lazyColors: Lazy<Y0.e_2> = lazy { loadColors(this) }

    /** Presets take their color from the matching [ResourceTask], falling back to [ResourceTask.CATS]. */
    fun primaryColor(theme: ScreenTab, default: Long): Long {
        var color = default
        if (this is Preset) {
            val task = ResourceTask.lookup(filename) ?: ResourceTask.CATS
            // Throws if the task has no color for this theme; non-presets keep the default
            // unchanged.
            color = task.primaryColors[theme]!!.a
        }
        return color
    }

    fun secondaryColor(theme: ScreenTab): Long {
        val color: Long
        if (this is Preset) {
            val task = ResourceTask.lookup(filename) ?: ResourceTask.CATS
            color = task.secondaryColors[theme]!!.a
        } else {
            // The tiled image case returns the same color as the general fallback.
            if (this is ImageSpec && scaleType == ScaleType.REPEAT) {
                return Y0.r_2.k
            }
            color = Y0.r_2.k
        }
        return color
    }

    fun getColors(): Y0.e_2 {
        return lazyColors.value
    }

    abstract fun floatValue(): Float?

    /** Presets match by file name, everything else by class. */
    fun isSameSource(other: ThemedColorSource?): Boolean {
        // Two presets with equal file names match even if they are different objects; a null other
        // never matches.
        return if (this is Preset && other is Preset) {
            filename == other.filename
        } else {
            javaClass == other?.javaClass
        }
    }

    companion object {
        @JvmField
        val cache = LinkedHashMap<Any?, Any?>()
    }
}

/** A wallpaper source that is drawn at a scale: a preset or an image. */
abstract class Setting : ThemedColorSource() {
    abstract val scale: Float?

    override fun floatValue(): Float? = scale
}

/** The source of a user's own image wallpaper. */
typealias SettingWithValue = ImageSpec

/**
 * The image of a wallpaper source: the user's image file as decoded, and for a preset (or an
 * image that can't be read) a plain placeholder in the preset's light background colour.
 */
fun loadColors(source: ThemedColorSource): ImageBitmap {
    if (source is ImageSpec) {
        val file = File(source.filename)
        if (file.isFile) {
            runCatching { return org.jetbrains.skia.Image.makeFromEncoded(file.readBytes()).toComposeImageBitmap() }
        }
    }
    val preset = (source as? Preset)?.let { ResourceTask.lookup(it.filename) } ?: ResourceTask.CATS
    val bitmap = ImageBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE)
    Canvas(bitmap).drawRect(
        0f, 0f, PLACEHOLDER_SIZE.toFloat(), PLACEHOLDER_SIZE.toFloat(),
        Paint().apply { color = preset.secondaryColors.getValue(ScreenTab.Light) },
    )
    return bitmap
}

private const val PLACEHOLDER_SIZE = 64
