@file:Suppress("unused", "ClassName")

package e1

// e1 = androidx.compose.ui.graphics.vector. Only Java uses it: the Java lines that name f_2 / e_2
// as a type, build an e_2 or call build() were edited to ImageVector / ImageVector.Builder.

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** f_2 = ImageVector (listed for look-up). */
typealias f_2 = ImageVector

/** e_2 = ImageVector.Builder: its constructor with defaults, and an R8 outline of addPath. */
object e_2 {
    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    @JvmStatic
    fun create(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = if (mask and 1 != 0) DefaultGroupName else name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    /** addPath(pathData, fill = fill), every other argument default. */
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData, fill = fill)

    /** BlendMode by its value (the companion's constants are numbered 0..28 in declaration order). */
    private fun blendMode(value: Int): BlendMode = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken,
        BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight,
        BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity,
    )[value]
}

/** G_2 = VectorKt: a = DefaultFillType (PathFillType.NonZero, value 0). */
object G_2 {
    @JvmField
    val a: Int = if (androidx.compose.ui.graphics.vector.DefaultFillType == PathFillType.NonZero) 0 else 1
}
