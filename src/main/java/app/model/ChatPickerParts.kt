package app.model

/** A payload that carries text. */
class TextPayload(@JvmField val text: String)

/** The chat picker's state: the chat selected in it, or null. */
class ChatPickerState(@JvmField var selection: Any?)

/** Events of the chat picker. */
object ChatEvents {
    /** A chat was picked (logged in debug mode). */
    @JvmStatic
    fun onPicked() = android.util.Log.d("ChatPicker", "picked")
}
