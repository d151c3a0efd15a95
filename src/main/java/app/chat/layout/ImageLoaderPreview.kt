package app.chat.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import app.compose.Function3Impl
import app.model.CIFile

/** An image's preview, as app/sync/RecomposeCall.java (kind 3) restarts it. */
object ImageLoaderHolder {
    /**
     * [image] of [file] (its name under it), framed while [selected]; a tap runs [onClick].
     * [data] (the image's bytes) and [content] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Preview(data: ByteArray?, image: ImageBitmap, file: CIFile?, onClick: () -> Unit, selected: Boolean, content: Function3Impl?, composer: Composer, changed: Int) =
        composables.drawWith(composer) {
            Column(Modifier.clickable { onClick() }) {
                Image(image, file?.fileName, if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary) else Modifier)
                if (file != null) Text(file.fileName)
            }
        }
}
