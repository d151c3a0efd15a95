/*
 * Image setting with a filename, optional scale and scale type, printed as Image(...) by toString.
 */
package app.ui

data class ImageSpec(
    val filename: String,
    override val scale: Float?,
    val scaleType: ScaleType?) : Setting() {

    override fun toString(): String = "Image(filename=$filename, scale=$scale, scaleType=$scaleType)"
}
