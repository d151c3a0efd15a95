/*
 * Robolectric tests that run Coil ImageLoader requests against temporary files and check the
 * DataSource of each result. A valid PNG is loaded twice through one loader: the first result
 * comes from disk and the second from the memory cache. A file of bytes that do not decode gives
 * an ErrorResult on both tries.
 */
package image.decode

import android.app.Application
import app.cache.DataSource
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** An image loaded twice through the app's pipeline (ProducerController's frames, the app's memory cache). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoadingJobTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a request whose data is the file and blocks until the loader's execute finishes, so
     * each test reads its results in order.
     */
    private fun load(loader: ImageLoader, file: File) = runBlocking { loader.execute(ImageRequest.Builder(context).also { it.data = file }.build()) }

    @Test
    fun anImageShownTwiceIsReadFromTheCacheTheSecondTime() {
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        // Writes a real 12 by 8 RGB PNG, with one pixel set, which the loader can decode.
        ImageIO.write(BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(3, 2, 0xff0000) }, "png", file)
        val loader = ImageLoader.Builder(context).build()

        val first = load(loader, file) as SuccessResult
        val second = load(loader, file) as SuccessResult
        assertEquals(DataSource.DISK, first.dataSource)
        assertEquals(DataSource.MEMORY_CACHE, second.dataSource)
        // The cached image keeps the size the file was written with.
        assertEquals(12 to 8, second.image.width to second.image.height)
    }

    @Test
    fun aFileThatDoesNotDecodeFailsAndIsNotCached() {
        // The forty bytes 0 to 39 do not form a PNG, so decoding fails.
        val file = File.createTempFile("broken", ".png").apply { deleteOnExit(); writeBytes(ByteArray(40) { it.toByte() }) }
        val loader = ImageLoader.Builder(context).build()
        assertTrue(load(loader, file) is ErrorResult)
        // A second failure with the same loader shows that the first attempt left nothing in the
        // cache to serve.
        assertTrue(load(loader, file) is ErrorResult)
    }
}
