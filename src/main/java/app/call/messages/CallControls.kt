package app.call.messages

import app.chat.ui.CallSessionJob
import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The call page's commands that the call's controls and its start send (WCallCommand's cases
// beside Capabilities, Answer and Description), and what the controls run.

/** The "media" command: the call page turns its [source] on or off ([enable]). */
@Serializable
@SerialName("media")
data class ToggleMediaCommand(val source: MediaSource, val enable: Boolean) : BaseRecord()

/** The "camera" command: the call page switches to [camera]. */
@Serializable
@SerialName("camera")
data class SwitchCameraCommand(val camera: FacingMode) : BaseRecord()

/** The "start" command: the caller's page makes its offer for a call of [media]. */
@Serializable
@SerialName("start")
data class StartCommand(val media: MediaCapabilities) : BaseRecord()

/** The "offer" command: the called side's page takes the caller's [offer] and makes its answer. */
@Serializable
@SerialName("offer")
data class OfferCommand(val offer: String, val iceCandidates: String, val media: MediaCapabilities) : BaseRecord()

/** [MediaSource]'s cases, as Java callers name them (MediaType.Mic). */
object MediaType {
  @JvmField val Mic: MediaSource = MediaSource.Mic
  @JvmField val Camera: MediaSource = MediaSource.Camera
}

/** The End control's task: ends [call] (CallSessionJob) for both sides. */
class CallSessionTask(val settings: AppSettings, val call: CallSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = CallSessionJob(call, null).invoke(scope)
}
