/*
 * Flow collector that sends every emitted value to one of ten handlers, chosen by the caseId fixed
 * at construction. Each case casts the target to a different type, so caseId and target must be
 * paired correctly or the first emit throws ClassCastException. Case 0 takes the Boolean flow from
 * StartCallUiLambda and case 3 takes the Rect flow from PictureInPictureLambda. Handlers keep no
 * state of their own and act only on the target or on shared singletons.
 */
package app.callui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import app.chat.ui2.ChatListEffects
import app.desktop.SettingsScreen
import app.model.ChatEntry
import app.model.ChatScreenModel
import app.model.OpenMode
import app.model.OpenOptions
import app.player.FileUtils
import app.registry.CardScreen
import app.ui.OffsetAccumulator
import com.ixvinia.app.MainActivity
import com.ixvinia.app.views.call.CallActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import r1.a
import F0.l
import r1.S

class CallUiCallback(private val target: Any?, private val caseId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val enter = value as Boolean
                val activity = target as CallActivity
                // On entering, PiP is used only when FileUtils.shared is active and pipAllowed is
                // true; otherwise the task is sent to the background and MainActivity is started
                // instead.
                if (enter) {
                    if (FileUtils.shared.isActive() && SettingsScreen.pipAllowed()) {
                        // Skipped when the activity is already in PiP or not resumed, so a
                        // repeated true value does not start MainActivity again.
                        if (!activity.isInPictureInPictureMode && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                            activity.enterPictureInPictureMode()
                        }
                    } else {
                        activity.moveTaskToBack(true)
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                } else if (SettingsScreen.pipAllowed() && !FileUtils.shared.isActive()) {
                    FileUtils.shared.update(null, null)
                } else if (activity.isInPictureInPictureMode) {
                    FileUtils.shared.update(null, null)
                }
                Unit
            }
            1 -> {
                val delta = (value as Number).toInt()
                val acc = target as OffsetAccumulator
                // The offset is reset to -delta only when adding delta would take its magnitude
                // past 1. With offset 0.5 and delta 2 the sum is 2.5, so the offset becomes -2.
                // With delta 0 it stays 0.5.
                val absIgnored = abs(acc.offset.floatValue + delta.toFloat()) > 1.0f
                if (absIgnored) {
                    acc.offset.floatValue = -delta.toFloat()
                }
                Unit
            }
            2 -> {
                // Keep the first value and stop the collection
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                throw b9.a_2(this)
            }
            3 -> {
                val hint = value as Rect
                val activity = target as Activity
                val builder = PictureInPictureParams.Builder().setSourceRectHint(hint)
                activity.setPictureInPictureParams(builder.build())
            }
            // The value is truncated to an integer before it is animated to over a 30 ms tween, so
            // 2.7 targets 2.0.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Animatable<Float, *>).animateTo((value as Number).toInt().toFloat(), tween(30, easing = f0.z_2.c))
            }
            5 -> {
                val entry = value as ChatEntry
                val call = entry.chatId
                val analyticsInfo = entry.item
                CardScreen.open(
                    target as ChatScreenModel, call,
                    analyticsInfo.kind(), analyticsInfo.time(),
                    OpenOptions(OpenMode.DEFAULT)
                )
            }
            // The value is only checked to be numeric, and any number triggers the same refresh.
            6 -> {
                (value as Number).toInt()
                ChatListEffects.refresh(target as a9.C_2)
            }
            // A null target is allowed here and makes the emit do nothing.
            7 -> {
                (value as Number).toInt()
                val controller = target as r1.O0_2?
                if (controller != null) {
                    (controller as r1.j0_2).a()
                }
            }
            8 -> {
                val progress = (value as Number).toFloat()
                (target as r1.x0_2).S.l(progress)
            }
            else -> {
                // Any value other than Unit fails this cast, and the handwriting call runs only on
                // API level 34 and above.
                value as Unit
                val owner = target as x0.o_2
                if (Build.VERSION.SDK_INT >= 34) {
                    owner.k().startStylusHandwriting(owner.T as View)
                }
            }
        }
    }
}
