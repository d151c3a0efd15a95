package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/** The composer's draft: its [message], the attachment [preview], the [contextItem] it answers or forwards, a live message, and whether it is being sent. */
data class ComposeState(
    val message: TextFieldValue = TextFieldValue(),
    val preview: Any? = null,
    val contextItem: Any? = null,
    val liveMessage: Any? = null,
    val inProgress: Boolean = false,
) {
    /** Whether the draft has text. */
    fun hasContent(): Boolean = message.text.isNotEmpty()
}

/** The composer's preview of attached images or a video: their previews, and the files they come from. */
class MediaPreview(@JvmField val images: List<String>, @JvmField val content: List<Any>)

/** The composer's preview of a recorded voice message: its file, length (ms) and whether recording has ended. */
class VoicePreview(@JvmField val voice: String, @JvmField val durationMs: Int, @JvmField val finished: Boolean)

/** An attachment being loaded: [progress] from 0 to 100. */
class AttachmentRequest(@JvmField val progress: State<Number>)
