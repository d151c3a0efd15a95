package measure

import androidx.compose.ui.layout.ContentScale

/** Compose's content scales under the name that package measure's callers import. */
object Scales {
    /** Scales the image to fit inside its bounds, keeping its aspect ratio. */
    @JvmField val fit: ContentScale = ContentScale.Fit
}
