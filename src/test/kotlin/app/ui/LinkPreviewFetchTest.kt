/*
 * Tests getLinkPreview against a JDK HttpServer bound to the loopback address on a system-chosen
 * port; the test pages are registered before the server starts. One page has both a title tag and
 * an og:title meta, a description meta and two images. It yields the og:title, the description and
 * the PNG image resolved against the page's path. A page without a title and an unregistered path
 * both yield null.
 */
package app.ui

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The link preview's page fetch against pages served on this machine's loopback address. */
class LinkPreviewFetchTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * Built from the server's bound port when the class is constructed, so every URL points at
     * this server instance.
     */
    private val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"

    /**
     * Each path answers 200 with the given content type and the whole body, with its length sent
     * up front.
     */
    private fun serve(path: String, type: String, body: ByteArray) = server.createContext(path) { ex ->
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aPageGivesItsTitleDescriptionAndRelativeImageAndAPageWithoutTitleGivesNone() = runBlocking {
        // A blank 30 by 20 PNG, so its size can identify it after the preview loads it.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        serve("/blog/post", "text/html", """<html><head><title>Plain title</title>
            <meta property="og:title" content="Release notes"><meta name="description" content="What changed">
            </head><body><img src="logo.svg"><img src="pics/shot.png?v=2"></body></html>""".toByteArray())
        serve("/blog/pics/shot.png", "image/png", png)
        serve("/empty", "text/html", "<html><body>no title</body></html>".toByteArray())
        server.start()

        val preview = getLinkPreview("$base/blog/post")!!
        assertEquals("$base/blog/post", preview.uri)
        assertEquals("Release notes", preview.title)
        assertEquals("What changed", preview.description)
        val bitmap = preview.image.loadBitmap()
        // A bitmap size matching the served PNG shows that the preview used shot.png, resolved
        // relative to the page.
        assertEquals(30 to 20, bitmap.width to bitmap.height)

        assertNull(getLinkPreview("$base/empty"))
        // No context is registered for /missing, so the server answers 404.
        assertNull(getLinkPreview("$base/missing"))
    }
}
