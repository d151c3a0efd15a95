/*
 * Cleanup body for Compose disposable effects: dispose runs the branch selected by kind, and first
 * and second hold whatever objects the effect set up. Each branch casts them to its own types, so
 * kind must agree with what was passed. Many branches undo a registration by removing a listener,
 * observer or callback. Others reset shared SettingItem or ReportFocus state, or start follow-up
 * work, when the composable leaves.
 */
package app.callui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.call.messages.CallSession
import app.call.messages.MediaKind
import app.call.messages.MediaToggle
import app.clipboard.ClipboardCallback
import app.lifecycle.ResumeObserver
import app.model.ChatEntry
import app.model.ChatItem
import app.model.ChatMode
import app.model.ChatOpener
import app.model.ChatScreenModel
import app.model.ChatTarget
import app.model.GroupChatItem
import app.model.PendingPrompt
import app.model.SettingItem
import app.permissions.CameraAccess
import app.player.ResourceResolver
import app.chat.ui.ButtonHelper
import app.prompts.ReportFocus
import app.constants2.ConstantRegistry
import app.sync.GroupSyncTask
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.DialogHost
import app.watchers.LifecycleWatcher
import com.ixvinia.common.platform.appState
import java.net.URI
import k0.l
import k0.m
import k0.n_2
import o2.E_2
import o2.P
import r1.M_2
import r1.N_2
import v0.I0_2
import v0.c
import k0.*
import f0.a
import f0.b
import f0.i
import f0.j
import m0.t
import m0.u

class DisposableAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val camera = first as CallSession
                // Only a video session whose camera access is still available is touched; an audio
                // session leaves everything unchanged.
                val cameraStillCapturing = camera.isVideo && (second as CameraAccess).isAvailable()
                if (cameraStillCapturing) {
                    appState()
                    val live = SettingItem.activeCall.value as CallSession?
                    if (live != null && live.peer.id == camera.peer.id) {
                        appState()
                        SettingItem.activeCall.value = live.copy(cameraOn = false)
                        appState()
                        SettingItem.pendingToggles.add(MediaToggle(MediaKind.Camera, true))
                    }
                }
            }
            1 -> {
                var requester: o0.z_2? = null
                val item = first as ChatScreenModel
                // The requester is kept only in Report mode with the secondary chat open. In every
                // other case ReportFocus.requester is reset to null.
                if (item.mode == ChatMode.Report) {
                    if (DialogHost.secondaryChat.isOpen()) {
                        val state = second as MutableState<*>
                        requester = state.value as o0.z_2?
                    }
                }
                ReportFocus.requester = requester
            }
            2 -> {
                (first as f0.I_2).a.j(second as f0.F_2)
            }
            3 -> {
                (first as f0.k0_2).j.remove(second as f0.k0_2)
            }
            4 -> {
                val engine = first as f0.k0_2
                val dj = (second as f0.e0_2).b.value as f0.d0_2?
                if (dj != null) {
                    engine.i.remove(dj.S)
                }
            }
            5 -> {
                val engine = first as f0.k0_2
                engine.i.remove(second as f0.h0_2)
            }
            6 -> {
                // Finds the first entry whose item id equals the disposed item's id; with no match
                // nothing is launched.
                appState()
                val match = (SettingItem.entries.value as Iterable<*>)
                    .firstOrNull { (it as ChatEntry).item.id == (second as ChatItem).id }
                val card = first as ChatScreenModel
                if (card.isActive && match != null) {
                    // A non-group item, or a group without settings, yields null, which fails the
                    // == true check. So sync starts only for an enabled group on an active card.
                    val group = ((match as ChatEntry).item as? GroupChatItem)?.group
                    if (group?.settings?.isEnabled() == true) {
                        AppDispatchers.launch(GroupSyncTask(2, null))
                    }
                }
            }
            7 -> {
                // The URI is added rather than removed on disposal, and adding one already in the
                // set leaves the set unchanged.
                val key = second as URI
                @Suppress("UNCHECKED_CAST")
                (first as MutableSet<URI>).add(key)
            }
            8 -> {
                val cb = second as ClipboardCallback
                val clipboard = first as ClipboardManager
                // The callback is itself the listener that was registered, so that object is removed.
                clipboard.removePrimaryClipChangedListener(cb)
            }
            9 -> {
                val nav = first as m0.A0_2
                // The cleanup runs only when t reaches 0. From 2, the first disposal leaves 1 and
                // does nothing more. The next disposal reaches 0, passes null with the root view
                // to E_2.u and P.p, and removes nav.u.
                nav.t--
                if (nav.t == 0) {
                    val root = second as View
                    E_2.u(root, null)
                    P.p(root, null)
                    root.removeOnAttachStateChangeListener(nav.u)
                }
            }
            10 -> {
                appState()
                val marker = SettingItem.pendingPrompt
                // Both early returns leave the pending prompt set, so a later disposal can still
                // show it. They apply when no prompt is pending or when more than one main dialog
                // is open.
                if (marker.value == null) return
                if ((DialogHost.main.openCount.value as Number).toInt() > 1) return
                @Suppress("UNCHECKED_CAST")
                val payload = (first as MutableState<ChatTarget?>).value
                appState()
                val xm = marker.value as PendingPrompt?
                if (xm != null && !xm.handled) {
                    if (payload != null) {
                        DialogController.shared.showConfirmation(
                            title = ResourceResolver.string(ConstantRegistry.promptTitle),
                            message = ResourceResolver.string(ConstantRegistry.promptMessage),
                            confirmLabel = ResourceResolver.string(ConstantRegistry.promptConfirmLabel),
                            onConfirm = ButtonHelper(2, payload, second as ChatOpener),
                            dismissLabel = ResourceResolver.string(ConstantRegistry.promptDismissLabel),
                            important = true
                        )
                    }
                }
                appState()
                // Clearing after the check means the same prompt is offered at most once.
                marker.value = null
            }
            11 -> {
                (first as q0.h0_2).c.k(second)
            }
            12 -> {
                (first as Context).applicationContext.unregisterComponentCallbacks(second as M_2)
            }
            13 -> {
                (first as Context).applicationContext.unregisterComponentCallbacks(second as N_2)
            }
            14 -> {
                val owner = first as LifecycleOwner
                owner.lifecycle.removeObserver(second as ResumeObserver)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as MutableState<n_2?>
                val attached = holder.value
                // Runs only when something is attached. The second object may be null, and the
                // holder is cleared either way.
                if (attached != null) {
                    val cancel = m(attached)
                    (second as l?)?.b(cancel)
                    holder.value = null
                }
            }
            16 -> {
                (first as I0_2).c.remove(second as M8.c_2)
            }
            else -> {
                val wrapper = first as LifecycleOwner
                wrapper.lifecycle.removeObserver(second as LifecycleWatcher)
            }
        }
    }
}
