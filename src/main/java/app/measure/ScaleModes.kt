package app.measure

import androidx.compose.ui.layout.ContentScale

/** How a picture fills its box. */
object ScaleModes {
    /** Fills the box, cropping what stands out (ContentScale.Crop). */
    @JvmField val cover: ContentScale = ContentScale.Crop
}
