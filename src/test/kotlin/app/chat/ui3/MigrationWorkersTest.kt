/*
 * Starts a JDK HttpServer on a free local port as the migration file server and points the
 * migrationServer preference at it. Then UploadWorker and FileDeleteWorker are invoked on a
 * background scope, and the test checks the state holders they write and the server's in-memory
 * files. The refuse flag turns every request into a 500. The second test checks only StateSaver's
 * writing and clearing of the migrationToStage preference.
 */
package app.chat.ui3

import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.NetCfg
import app.model.User2
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.InetSocketAddress

/**
 * The archive's upload and deletes on the file server that the migrationServer setting names (a
 * local server here): the upload gives the server's link, a refused upload leaves its error, a
 * delete takes the file away; the saved stage of a move is written and cleared.
 */
class MigrationWorkersTest {
    /**
     * The server's storage, keyed by the request path without its leading slash.
     */
    private val files = HashMap<String, ByteArray>()
    private var refuse = false
    /**
     * Port 0 lets the system choose a free port, which is then read back from address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { ex ->
            val name = ex.requestURI.path.removePrefix("/")
            val (code, body) = when {
                refuse -> 500 to ""
                // A PUT stores the body and answers with the file's link on this server.
                ex.requestMethod == "PUT" -> { files[name] = ex.requestBody.readBytes(); 200 to "http://localhost:${address.port}/$name" }
                // A DELETE answers 404 when no file by that name is stored.
                ex.requestMethod == "DELETE" -> (if (files.remove(name) != null) 200 else 404) to ""
                else -> 405 to ""
            }
            // A length of -1 tells HttpServer there is no body; the link is ASCII, so its
            // character count equals its byte count.
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
            if (body.isNotEmpty()) ex.responseBody.use { it.write(body.toByteArray()) }
            ex.close()
        }
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun stop() {
        // The preference is cleared so that later tests don't reach the stopped server.
        server.stop(0)
        ApiClient.getPrefs().migrationServer.set(null)
    }

    @Test
    fun anArchiveIsUploadedOrRefusedAndDeleted() = runBlocking {
        ApiClient.getPrefs().migrationServer.set("http://localhost:${server.address.port}")
        val archive = File.createTempFile("archive", ".zip").apply { writeText("profiles, contacts, messages"); deleteOnExit() }
        val progress = mutableStateOf<Any?>(null)
        val state = mutableStateOf<Any?>(null)
        val user = User2(1, "Alice")
        // A successful upload writes the link into state and the file's full length in bytes into
        // progress.
        UploadWorker(0, null, progress, state, NetCfg.disabledMode, null, user, archive, "a1.zip", "t").invoke(scope)
        assertEquals("http://localhost:${server.address.port}/a1.zip", state.value)
        assertEquals(archive.length(), progress.value)
        assertEquals("profiles, contacts, messages", String(files.getValue("a1.zip")))

        // The delete clears state, removes the local archive and deletes the stored copy on the
        // server.
        FileDeleteWorker(null, state, NetCfg.disabledMode, null, archive, "a1.zip").invoke(scope)
        assertNull(state.value)
        assertFalse(archive.exists())
        assertTrue(files.isEmpty())

        refuse = true
        val again = File.createTempFile("archive", ".zip").apply { writeText("x"); deleteOnExit() }
        UploadWorker(0, null, progress, state, NetCfg.disabledMode, null, user, again, "a2.zip", "t").invoke(scope)
        // A refused upload leaves an Exception in state instead of a link.
        assertTrue(state.value is Exception)
    }

    @Test
    fun theStageOfAMoveIsSavedAndCleared() {
        // The saved stage is a string that contains the archive's file name; saving null removes
        // the preference.
        StateSaver.save(DownloadProgress("http://localhost/a1.zip", "archive.zip", NetCfg.disabledMode, null))
        assertTrue(ApiClient.getPrefs().migrationToStage.get()!!.contains("archive.zip"))
        StateSaver.save(null)
        assertNull(ApiClient.getPrefs().migrationToStage.get())
    }
}
