package app.webrtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.call.messages.Answer
import app.call.messages.CallAccept
import app.call.messages.CallAnswer
import app.call.messages.CallEnded
import app.call.messages.CallOk
import app.call.messages.CallRequest
import app.call.messages.CallSession
import app.call.messages.CallState
import app.call.messages.EndCall
import app.call.messages.Ice
import app.call.messages.LocalMedia
import app.call.messages.MediaSource
import app.call.messages.Offer
import app.call.messages.RingPlayer
import app.call.messages.SdpMessage
import app.call.messages.StartCommand
import app.call.messages.SwitchCameraCommand
import app.call.messages.ToggleMediaCommand
import app.call.messages.WVApiMessage
import app.call.messages.sendAnswerAndStopRing
import app.call.messages.sendIceCandidates
import app.call.messages.sendOfferAndRing
import app.chat.ui.CallSessionJob
import app.model.AppSettings
import app.model.CallAnswered
import app.model.CallOfferReceived
import app.model.toProfile
import app.player.FileUtils
import app.sound.RingtonePlayback
import app.call.messages.CallMessage
import app.call.messages.OfferCommand
import app.model.JsonConfig
import app.server.ComposeWidgets
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The call page's side of the app: the WebView that runs the call page ([webView], which loads
 * [PAGE_URL]; the app's commands, AppSettings.callCommands, reach it through ViewCollector's kind 7
 * as processCommand(WVAPICall)), and the page's messages that come back through its interface
 * ([WebRTCInterface]).
 */
class CallPage(val webView: WebView) {
    init {
        @Suppress("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.addJavascriptInterface(WebRTCInterface(), "WebRTCInterface")
        webView.loadUrl(PAGE_URL)
    }

    /** The page's interface: it posts each of its messages (a WVAPIMessage's JSON) here. */
    class WebRTCInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            val msg = try {
                JsonConfig.json.decodeFromString(WVApiMessage.serializer(), message)
            } catch (e: Exception) {
                Log.e("SIMPLEX", "call page message not read: ${e.message}")
                return
            }
            Handler(Looper.getMainLooper()).post { onPageMessage(msg) }
        }
    }

    companion object {
        /** The call page among the app's assets. */
        const val PAGE_URL = "file:///android_asset/www/android/call.html"

        /**
         * Handles what the call page answered for the active call: the caller's capabilities start
         * its offer, the offer and the answer go to the other side through the core (the offer
         * rings), ICE candidates follow them, a connected page makes the call connected, an ended
         * page ends the call, and a control that the page carried out changes what the call sends.
         */
        fun onPageMessage(msg: WVApiMessage) {
            val call = AppSettings.activeCall.value ?: return
            val chatId = call.chatId ?: return
            when (val resp = msg.resp) {
                is CallAnswer -> if (call.state == CallState.WaitCapabilities) AppSettings.callCommands.add(StartCommand(call.initialMedia))
                is Offer -> AppDispatchers.scope.launch { sendOfferAndRing(chatId, call, resp, RingPlayer()) }
                is SdpMessage -> AppDispatchers.scope.launch { sendAnswerAndStopRing(chatId, call, resp) }
                is Ice -> AppDispatchers.scope.launch { sendIceCandidates(chatId, call, resp) }
                is CallAccept -> if (resp.state.connectionState == "connected") ComposeWidgets.updateCallScreen(call, CallState.Connected)
                is CallRequest -> ComposeWidgets.updateCallScreen(call, CallState.Connected)
                is EndCall, is CallEnded -> AppDispatchers.scope.launch { CallSessionJob(call, null).invoke(this) }
                is CallOk -> updateMedia(call, msg.command)
                else -> {}
            }
        }

        /** What the call sends after the page carried out [command] (a control). */
        private fun updateMedia(call: CallSession, command: Any?) {
            val updated = when (command) {
                is ToggleMediaCommand -> call.copy(
                    localMedia = if (command.source == MediaSource.Mic) LocalMedia(command.enable, call.localMedia.video)
                    else LocalMedia(call.localMedia.audio, command.enable),
                )
                is SwitchCameraCommand -> call.copy(cameraFacing = command.camera)
                else -> return
            }
            if (AppSettings.activeCall.value?.callId == call.callId) AppSettings.activeCall.value = updated
        }

        /**
         * Follows what the core brings for the active call, for as long as [scope] lives: the other
         * side's answer goes to the page, and a call that the other side ended ends here.
         */
        fun follow(scope: CoroutineScope): Job = scope.launch {
            AppSettings.events.collect { event ->
                // an offered call rings until it is answered, rejected or ended
                if (event is CallOfferReceived) {
                    offers[event.invitation.contact.contactId] = event.callId to event.offer.offer
                    RingtonePlayback.startRinging(event.callId, false)
                }
                if (event is app.model.CallEnded) {
                    offers.remove(event.contact.contactId)
                    if (RingtonePlayback.ringingCallId == event.callId) stopRinging()
                }
                val call = AppSettings.activeCall.value ?: return@collect
                when (event) {
                    is CallAnswered -> if (event.callId == call.callId) {
                        stopRinging()
                        AppSettings.callCommands.add(Answer(event.answer, event.iceCandidates))
                        ComposeWidgets.updateCallScreen(call, CallState.Accepted)
                    }
                    is app.model.CallEnded -> if (event.callId == call.callId) endHere(call)
                    else -> {}
                }
            }
        }

        /** The offers that contacts made and that are not answered yet: the call's id and the offer, by the contact's id. */
        private val offers: MutableMap<Long, Pair<String, Offer>> = java.util.concurrent.ConcurrentHashMap()

        /**
         * Accepts the call [invitation] that a contact offers: it becomes the active call (its view
         * opens), and the page gets the contact's offer to answer. An offer that is no longer open
         * does nothing.
         */
        fun accept(invitation: CallMessage) {
            val contactId = invitation.contact.contactId
            val (callId, offer) = offers.remove(contactId) ?: return
            AppSettings.activeCalls.remove(contactId)
            AppSettings.notifierState.value?.cancelCall(invitation.user.userId, contactId)
            stopRinging()
            AppSettings.activeCall.value?.media?.close()
            val user = invitation.user.localProfile ?: return
            AppSettings.activeCall.value = CallSession(
                contactId, user.toProfile(), invitation.contact, invitation.sharedKey, CallState.InvitationAccepted,
                invitation.callType.media, callId = callId, media = FileUtils.instance.open(),
            )
            AppSettings.showCallView.value = true
            AppSettings.callCommands.add(OfferCommand(offer.offer, offer.iceCandidates, invitation.callType.media))
        }

        /** Ends [call] on this side only (the other side ended it): its media close and its view closes. */
        private fun endHere(call: CallSession) {
            stopRinging()
            call.media?.close()
            if (AppSettings.activeCall.value?.callId == call.callId) {
                AppSettings.activeCall.value = null
                AppSettings.showCallView.value = false
                AppSettings.callCommands.clear()
            }
        }

        private fun stopRinging() {
            RingtonePlayback.ringJob?.cancel()
            runCatching { RingtonePlayback.mediaPlayer?.stop() }
        }
    }
}
