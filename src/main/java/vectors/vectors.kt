@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectors

// vectors: androidx.compose.ui.graphics.vector under the tree's short names. VectorBuilder stands
// for ImageVector.Builder's constructor (with its default mask) and its addPath, as the inlined
// materialIcon / materialPath of material-icons call them.

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias VectorImage = ImageVector

object VectorBuilder {
    /**
     * ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); mask bit 5 leaves the tint colour, bit 6 the blend mode
     * at their defaults.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** builder.addPath(pathData = nodes, fill = fill), the other path attributes at their defaults. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData = nodes, fill = fill)
}
