/*
 * Checks how StreamCollector handles presses and Flow bodies. The press test wraps a flow of press
 * interactions in a Gate and passes it to dispatchLambda with four recording callbacks, in the
 * order press, long, short, cancel. The body test builds a StreamCollector for a Flow of Int with
 * a JSON content type and emits to it once per charset. It then reads what the downstream
 * collector received.
 */
package app.chat.ui

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import app.ui.dispatchLambda
import gate.Gate
import io.ktor.http.ContentType
import io.ktor.http.content.ChannelWriterContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * StreamCollector's roles: a press's callbacks (a press held over a second is a long one, a
 * cancelled press calls the last one) and a Flow body as one JSON array, only in UTF-8.
 */
class StreamCollectorRulesTest {
    @Test
    fun aPressCallsPressThenShortOrLongOrCancel() = runBlocking {
        // One list is shared by all three presses, so the order of every callback is checked at
        // once.
        val calls = mutableListOf<String>()
        suspend fun press(held: Long, cancel: Boolean = false) {
            val gate = Gate(flow {
                val p = PressInteraction.Press(Offset.Zero)
                emit(p)
                delay(held)
                emit(if (cancel) PressInteraction.Cancel(p) else PressInteraction.Release(p))
            })
            dispatchLambda(gate, { calls += "press" }, { calls += "long" }, { calls += "short" }, { calls += "cancel" })
        }
        press(0)
        // Held 1100 ms, past one second, so the release counts as a long press.
        press(1100)
        // The Cancel wraps the same Press it ends.
        press(0, cancel = true)
        assertEquals(listOf("press", "short", "press", "long", "press", "cancel"), calls)
    }

    @Test
    fun aFlowBodyIsOneJsonArrayInUtf8Only() = runBlocking {
        // "none" is a placeholder, so a null at the check shows that null was emitted rather than
        // nothing.
        var emitted: Any? = "none"
        val downstream = FlowCollector<Any?> { emitted = it }
        val extension = n8.j_2(Json)
        fun collector(charset: java.nio.charset.Charset) =
            StreamCollector(downstream, ContentType.Application.Json, charset, typeInfo<Flow<Int>>(), flowOf(1, 2, 3), 2)

        // With ISO-8859-1, the downstream collector receives null.
        collector(Charsets.ISO_8859_1).emit(extension)
        assertNull(emitted)

        collector(Charsets.UTF_8).emit(extension)
        val content = emitted as ChannelWriterContent
        val channel = ByteChannel()
        // The writer runs in its own coroutine while toByteArray reads. flushAndClose ends the
        // read, so body is the full output.
        val body = coroutineScope {
            launch { content.writeTo(channel); channel.flushAndClose() }
            channel.toByteArray().decodeToString()
        }
        assertEquals("[1,2,3]", body)
        assertEquals(ContentType.Application.Json, content.contentType)
    }
}
