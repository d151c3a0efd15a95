package app.chat.ui

import androidx.compose.ui.graphics.ImageBitmap
import app.ui.common.GasPriceSourcesKt

// equals compares data by reference, hashCode and toString by content.
data class Image(
    val data: ByteArray,
    val image: ImageBitmap
) : GasPriceSourcesKt()
