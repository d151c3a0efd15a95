/*
 * Decodes images through a BitmapDecoder wrapped in a DispatchingThunk and run synchronously by
 * invoke. One test decodes a 400 by 200 PNG for a 100 by 100 target and expects a sampled
 * BitmapDrawable. The other feeds a stream whose reads throw and expects that same IOException
 * back.
 */
package app.factories

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.size.PixelDimension
import coil.size.Scale
import decode.BitmapDecoder
import decode.DecodeResult
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.RequestOptions

/** The image decoder's rules (DispatchingThunk kind 2): sampling down to the target size, and a source whose read fails. */
@RunWith(RobolectricTestRunner::class)
class ImageDecodeRulesTest {
    /**
     * The target is a square of side pixels, fitted with ARGB_8888 output, and invoke's result is
     * cast to DecodeResult.
     */
    private fun decode(input: InputStream, side: Int) = DispatchingThunk(
        BitmapDecoder(input, RequestOptions(RuntimeEnvironment.getApplication(), Bitmap.Config.ARGB_8888, PixelDimension(side), PixelDimension(side), Scale.FIT)),
        2,
    ).invoke() as DecodeResult

    @Test
    fun aLargeImageIsSampledDownForASmallTarget() {
        // A blank 400 by 200 PNG is encoded in memory; against a 100 px target it decodes with
        // sampling.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        val result = decode(ByteArrayInputStream(png), 100)
        assertTrue(result.isSampled)
        assertTrue(result.image is BitmapDrawable)
    }

    @Test
    fun aSourceWhoseReadFailsThrowsItsOwnError() {
        // Every read throws, so decoding fails on its first read, and the error comes through
        // unwrapped with its message.
        val failing = object : InputStream() {
            override fun read(): Int = throw IOException("disk gone")
        }
        val error = assertThrows(IOException::class.java) { decode(failing, 100) }
        assertEquals("disk gone", error.message)
    }
}
