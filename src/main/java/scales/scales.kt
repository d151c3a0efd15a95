@file:Suppress("unused")

package scales

// scales: androidx.compose.ui.layout.ContentScale's companion values under the tree's short names.

import androidx.compose.ui.layout.ContentScale

object Scales {
    /** ContentScale.Crop */
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
