package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The composer's load of a typed link's preview (loadProfile): only the link still asked for sets the preview; a page that gives none clears it. */
class LinkPreviewLoadRulesTest {
    @Test
    fun onlyTheLinkAskedForSetsThePreviewAndAPageWithoutOneClearsIt() = runBlocking {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/news") { ex ->
            val body = "<html><head><title>Local news</title></head></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"
            val state = mutableStateOf(ScreenState())
            val pending = mutableStateOf<String?>("$base/other")
            // a link that is no longer the one asked for leaves the composer as it is
            loadProfile(null, "$base/news", pending, AppSettings.instance, state)
            assertEquals(ConfigDefaults.INSTANCE, state.value.preview)
            assertEquals("$base/other", pending.value)
            // the link asked for gets its page's preview and is no longer pending
            pending.value = "$base/news"
            loadProfile(null, "$base/news", pending, AppSettings.instance, state)
            assertEquals("Local news", (state.value.preview as PayloadHolder).payload.title)
            assertNull(pending.value)
            // a page that gives no preview clears it
            pending.value = "$base/missing"
            loadProfile(null, "$base/missing", pending, AppSettings.instance, state)
            assertEquals(ConfigDefaults.INSTANCE, state.value.preview)
            assertNull(pending.value)
        } finally {
            server.stop(0)
        }
    }
}
