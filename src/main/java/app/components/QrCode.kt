package app.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import boofcv.alg.fiducial.qrcode.QrCodeEncoder
import boofcv.alg.fiducial.qrcode.QrCodeGeneratorImage

/**
 * The QR code of [value] (BoofCV's encoder), [size] dp wide with its quiet border, its dark modules
 * drawn black on [backgroundColor]; only the background shows while there is no value.
 */
@Composable
fun QrCode(size: Int, value: String?, backgroundColor: Color = Color.White) {
    // One pixel a module: the generator's image is the module grid, 0 where a module is dark.
    val modules = remember(value) { value?.let { QrCodeGeneratorImage(1).render(QrCodeEncoder().addAutomatic(it).fixate()).gray } }
    Canvas(Modifier.size(size.dp).background(backgroundColor)) {
        if (modules == null) return@Canvas
        val cell = this.size.width / modules.width
        for (y in 0 until modules.height) for (x in 0 until modules.width) {
            if (modules.get(x, y) == 0) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
