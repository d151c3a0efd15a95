// Stands in for the call page (the web page with WebRTC that the call's WebView runs; no file holds
// it, and these machines run neither WebRTC nor a WebView's scripts): a WebView whose scripts are
// the app's commands to the page (processCommand(WVAPICall's JSON)). It answers each as the page
// would, through the interface that the app added for the page's messages (postMessage of the
// object named WebRTCInterface), on the main thread after the command: capabilities for
// "capabilities", an offer with a session description and ICE candidates for "start", an answer
// and then its connection's state (connected) for "offer", that state for "answer", "ended" for
// "end", and "ok" for the controls ("media", "camera", "description"). The media are not real: no camera, microphone
// or peer connection is opened.
package callpage

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class CallPageWebView(context: Context) : WebView(context) {
    private val interfaces = HashMap<String, Any>()

    /** The commands that the page was given, oldest first (their JSON). */
    val commands: MutableList<JsonObject> = ArrayList()

    override fun addJavascriptInterface(obj: Any, name: String) {
        super.addJavascriptInterface(obj, name)
        interfaces[name] = obj
    }

    override fun removeJavascriptInterface(name: String) {
        super.removeJavascriptInterface(name)
        interfaces.remove(name)
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        super.evaluateJavascript(script, resultCallback)
        if (!script.startsWith("processCommand(") || !script.endsWith(")")) return
        val call = Json.parseToJsonElement(script.removePrefix("processCommand(").removeSuffix(")")).jsonObject
        val command = call["command"]!!.jsonObject
        commands.add(command)
        for (resp in answers(command)) {
            val message = buildJsonObject {
                put("corrId", call["corrId"] ?: JsonNull)
                put("resp", resp)
                put("command", command)
            }
            Handler(Looper.getMainLooper()).post { post(message.toString()) }
        }
    }

    /** What the page answers to [command], in order: the called side's page connects once it answered. */
    private fun answers(command: JsonObject): List<JsonElement> {
        val first = answer(command) ?: return emptyList()
        return if (command["type"]?.jsonPrimitive?.content == "offer") listOf(first, connected()) else listOf(first)
    }

    private fun connected(): JsonElement = buildJsonObject {
        put("type", "connection")
        putJsonObject("state") {
            put("connectionState", "connected"); put("iceConnectionState", "connected")
            put("iceGatheringState", "complete"); put("signalingState", "stable")
        }
    }

    /** What the page answers first to [command]; null where it answers nothing. */
    private fun answer(command: JsonObject): JsonElement? {
        val media = command["media"]?.jsonPrimitive?.content
        return when (command["type"]?.jsonPrimitive?.content) {
            "capabilities" -> buildJsonObject {
                put("type", "capabilities"); putJsonObject("capabilities") { put("encryption", false) }
            }
            "start" -> buildJsonObject {
                put("type", "offer"); put("offer", sdp("offer", media)); put("iceCandidates", CANDIDATES)
                putJsonObject("capabilities") { put("media", media) }
            }
            "offer" -> buildJsonObject { put("type", "answer"); put("answer", sdp("answer", media)); put("iceCandidates", CANDIDATES) }
            "answer" -> connected()
            "end" -> buildJsonObject { put("type", "ended") }
            "media", "camera", "description" -> buildJsonObject { put("type", "ok") }
            else -> null
        }
    }

    /** Hands [message] to the page's interface as the page's script does. */
    private fun post(message: String) {
        val target = interfaces["WebRTCInterface"] ?: return
        val method = target.javaClass.methods.first { it.name == "postMessage" && it.isAnnotationPresent(JavascriptInterface::class.java) }
        method.invoke(target, message)
    }

    private fun sdp(kind: String, media: String?): String =
        "v=0\r\no=- ${System.nanoTime()} 2 IN IP4 127.0.0.1\r\ns=$kind\r\nt=0 0\r\nm=${media ?: "audio"} 9 UDP/TLS/RTP/SAVPF 111\r\n"

    private companion object {
        const val CANDIDATES = "[{\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host\",\"sdpMid\":\"0\",\"sdpMLineIndex\":0}]"
    }
}
