package android.support.v4.media.session

import androidx.compose.runtime.MutableState
import app.chat.ui.ComposeState
import app.chat.ui.ContinuationResume
import app.chat.ui.awaitIn
import app.chat.ui.outcome
import app.chat.ui.resumed
import app.model.AppSettings
import app.model.Album
import app.model.ChatMessage
import app.model.RequestParams
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.Payload
import model.Registry

/** The composer's media send (b_2.g0), with ContinuationResume as its frame. */
object MediaSends {
    /**
     * Sends [payload]'s images to [album]'s chat through the core (AppSettings.apiClient), each with
     * its file; the first carries the draft's text ([state]: the composer's ComposeState) as its
     * caption. The sent items go to [registry] (the chat shows them) and the draft is cleared.
     * Answers them; null when the core refused the send (the draft stays).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun send(state: MutableState<*>?, registry: Registry?, album: Album?, payload: Payload?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = (continuation as? ContinuationResume)?.takeIf { resumed(it.value) }?.also { it.value -= Int.MIN_VALUE }
            ?: ContinuationResume(continuation)
        val answer = when (frame.value) {
            0 -> {
                frame.state = state
                frame.registry = registry
                frame.album = album
                frame.payload = payload
                val caption = (state!!.value as? ComposeState)?.message?.text.orEmpty()
                val messages = payload!!.images.indices.map { n ->
                    JsonObject(mapOf(
                        "fileSource" to JsonObject(mapOf("filePath" to JsonPrimitive(filePath(payload.content[n])))),
                        "msgContent" to JsonObject(mapOf(
                            "type" to JsonPrimitive("image"),
                            "text" to JsonPrimitive(if (n == 0) caption else ""),
                            "image" to JsonPrimitive(payload.images[n]),
                        )),
                    ))
                }
                val request = RequestParams(album!!.chatInfo.chatType(), album.id, null, false, null, messages)
                frame.request = request
                frame.value = 1
                awaitIn(frame) { AppSettings.apiClient.sendMessage(album.remoteHostId, request) }
                    .also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val sent = outcome(answer) as List<ChatMessage>? ?: return null
        frame.registry.register(frame.album, sent)
        (frame.state as MutableState<Any?>).value = ComposeState()
        return sent
    }

    /** The path of an attached file: a file, a file URI or a path. */
    private fun filePath(file: Any): String = when (file) {
        is java.io.File -> file.path
        is android.net.Uri -> file.path ?: file.toString()
        else -> file.toString().removePrefix("file://")
    }
}
