/*
 * Routes each emitted value by kind, casting target and source to whatever that kind expects. Kind
 * 0 turns interaction events into presses on an InteractionNode or into alpha animations. It keeps
 * its state in a lazily created CallExchange layer: call holds the alpha provider, listener the
 * Animatable, finder the list of active interactions, and sink the interaction last animated.
 * Kinds 3 to 6 gate or tap a downstream collector, kind 7 drains queued commands into a WebView as
 * JavaScript, and kind 13 folds interactions into a bitmask. The remaining kinds write into state
 * holders or animate an offset.
 */
package app.webrtc

import B1.*
import X0.*
import F0.Z_2
import F0.i0_2
import G1.x_2
import G1.a
import P0.s_2
import android.util.Log
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import app.call.messages.CallCommand
import app.call.messages.WVAPICall
import app.model.AppController
import app.model.JsonConfig
import app.model.ScreenHost
import app.model.ScreenHostUpdate
import app.player.LogLevel
import app.state.IntState
import app.views.Holder
import f0.z_2
import k0.n_2
import k0.o_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import util.value
import app.pipeline.q_2
import app.pipeline.t_2
import v0.e0_2
import v0.b
import y8.m
import F0.*
import k0.*
import c0.a
import c0.a_3
import c0.b
import c0.h

/**
 * target and source are untyped, and each kind casts them to different types, so a mismatched pair
 * fails with ClassCastException on the first emission.
 */
class ViewCollector(val kind: Int, val target: Any?, val source: Any?) : FlowCollector<Any?> {

    /**
     * A null text first invokes target with null; source is then set to the text in both cases,
     * null included.
     */
    suspend fun emitText(text: String?) {
        if (text == null) {
            (target as suspend (Any?) -> Any?)(null)
        }
        (source as Z_2<Any?>).setValue(text)
    }

    /** [emitText] under the name that its compiled frame (app.flow.ResultAwareContinuation) re-enters. */
    suspend fun updateLabel(text: String?) = emitText(text)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as k0.k_2
                val isPress = interaction is k0.p_2
                val node = target as InteractionNode
                if (isPress) {
                    // Presses reach addPress only once the node is sized; earlier presses wait in
                    // pending.
                    if (node.sized) {
                        node.addPress(interaction as k0.p_2)
                    } else {
                        node.pending.a(interaction)
                    }
                } else {
                    var layer = node.layer
                    // Built on the first non-press event; later events reuse node.layer.
                    if (layer == null) {
                        layer = CallExchange()
                        layer.canceled = node.bounded
                        layer.call = node.alphaProvider
                        layer.listener = Animatable(0f)
                        layer.finder = ArrayList<Any?>()
                        q1.f_2.m(node)
                        node.layer = layer
                    }
                    val isEnter = interaction is k0.h_2
                    val active = layer.finder as ArrayList<Any?>
                    // Each start event is added to active, and the matching end event removes the
                    // start it carries in a, so active holds the interactions still in progress.
                    if (isEnter) {
                        active.add(interaction)
                    } else if (interaction is k0.i_2) {
                        active.remove(interaction.a)
                    } else if (interaction is k0.d_2) {
                        active.add(interaction)
                    } else if (interaction is k0.e_2) {
                        active.remove(interaction.a)
                    } else if (interaction is k0.b_2) {
                        active.add(interaction)
                    } else if (interaction is k0.c_2) {
                        active.remove(interaction.a)
                    } else {
                        // Event types not listed here leave the layer and the animation untouched.
                        if (interaction !is k0.a_2) {
                            return
                        }
                        active.remove(interaction.a)
                    }
                    // current is whatever m.L0 picks from active; an animation starts only when
                    // current differs from the interaction last animated, which is stored in sink.
                    val current = m.L0(active) as k0.k_2?
                    if (layer.sink != current) {
                        val scope = source as CoroutineScope
                        if (current != null) {
                            val alphas = (layer.call as () -> Any?).invoke() as AlphaLevels
                            var alpha = 0f
                            // The target alpha follows the event just received, not current, so a
                            // removal that leaves another entry current animates to 0f.
                            if (isEnter) {
                                alpha = alphas.hoverAlpha
                            } else if (interaction is k0.d_2) {
                                alpha = alphas.focusAlpha
                            } else if (interaction is k0.b_2) {
                                alpha = alphas.dragAlpha
                            }
                            // A current focus or drag uses a 45 ms tween; hover keeps
                            // defaultTween.
                            var spec = AnimationDefaults.defaultTween
                            if (current !is k0.h_2) {
                                if (current is k0.d_2) {
                                    spec = TweenSpec(durationMillis = 45, easing = z_2.c)
                                } else if (current is k0.b_2) {
                                    spec = TweenSpec(durationMillis = 45, easing = z_2.c)
                                }
                            }
                            scope.launch(block = AnimateToValueSuspend(layer, alpha, spec))
                        } else {
                            val previous = layer.sink as k0.k_2?
                            var spec = AnimationDefaults.defaultTween
                            // Fading out uses the 150 ms tween only when the last animated entry
                            // was a k0.b_2.
                            if (previous !is k0.h_2 && previous !is k0.d_2 && previous is k0.b_2) {
                                spec = TweenSpec(durationMillis = 150, easing = z_2.c)
                            }
                            scope.launch(block = AnimateToZeroSuspend(layer, spec))
                        }
                        // Stored after launching, so the next event compares against it.
                        layer.sink = current
                    }
                }
            }
            1 -> emitText(value as String?)
            2 -> {
                value as Unit
                val host = target as ScreenHost
                val owner = source as t_2
                // Runs the update on the main dispatcher and suspends until it finishes; the Unit
                // value carries nothing.
                withContext(Dispatchers.Main, ScreenHostUpdate(null, host, owner))
            }
            3 -> {
                value as Boolean
                // Forwards only while the state held by source is false.
                if (!((source as Z_2<Any?>).getValue() as Boolean)) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                (value as Number).toInt()
                // Forwards only while the first visible item index is 0.
                if ((source as o0.z_2).firstVisibleItemIndex == 0) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                val state = target as IntState
                val count = state.value
                // The first value is swallowed and bumps the counter to 1; from then on every
                // value is forwarded and the counter stays at 1.
                if (count >= 1) {
                    (source as FlowCollector<Any?>).emit(value)
                } else {
                    state.value = count + 1
                }
            }
            // The side effect in source finishes before the value is forwarded downstream.
            6 -> {
                (source as suspend (Any?) -> Any?)(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            7 -> {
                value as CallCommand?
                while (true) {
                    // Loops until commands is empty, taking one command per pass through
                    // y8.s_2.r0.
                    val commands = target as s_2<*>
                    if (commands.isEmpty()) {
                        return
                    }
                    val command = y8.s_2.r0(commands) as CallCommand?
                    val text = "WebRTCView LaunchedEffect executing $command"
                    // Logged only when the level is DEBUG or lower and debug logging is on.
                    if (AppController.appPrefs.logLevel.get() <= LogLevel.DEBUG &&
                        AppController.appPrefs.debugLogging.get()
                    ) {
                        Log.d("SIMPLEX", text)
                    }
                    // A null command is logged but not sent; others are serialized as JSON into a
                    // processCommand call with no result callback.
                    if (command != null) {
                        val wvapiCall = WVAPICall(command)
                        val js = "processCommand(${JsonConfig.json.encodeToString(wvapiCall)})"
                        (source as WebView).evaluateJavascript(js, null)
                    }
                }
            }
            8 -> {
                val info = value as x_2
                // target receives info.a.T before info is stored in the ref.
                val text = info.a.T
                (target as (String) -> Any?)(text)
                (source as Ref.ObjectRef<Any?>).element = info
            }
            9 -> {
                // Both states are cleared whatever value arrives.
                value as String?
                (target as Z_2<Any?>).setValue(null)
                (source as i0_2).setValue(null)
            }
            10 -> {
                val item = value as j3.c_2
                val owner = source as q_2
                (target as j3.e_2).d(owner, item)
            }
            11 -> {
                // Kinds 11 and 12 pick by index, here from the list in source's state and below
                // from source itself; an index outside the list throws.
                val index = (value as Number).toInt()
                val selected = ((source as Z_2<Any?>).getValue() as List<*>)[index]
                (target as Z_2<Any?>).setValue(selected)
            }
            12 -> {
                val index = (value as Number).toInt()
                // Each element must be a Holder, and its item becomes the new value.
                val selected = ((source as List<*>)[index] as Holder).item
                (target as Z_2<Any?>).setValue(selected)
            }
            13 -> {
                val interaction = value as k0.k_2
                // Start events are added to the list; end events remove the start held in their a
                // field.
                val tracked = interaction is k0.h_2 || interaction is k0.d_2 || interaction is n_2
                val list = target as c0.G_2
                if (tracked) {
                    list.a(interaction)
                } else if (interaction is k0.i_2) {
                    list.h(interaction.a)
                } else if (interaction is k0.e_2) {
                    list.h(interaction.a)
                } else if (interaction is o_2) {
                    list.h(interaction.a)
                } else if (interaction is k0.m) {
                    list.h(interaction.a)
                }
                val content = list.a_3
                val size = list.b
                val holder = source as e0_2
                // Bits: k0.d_2 gives 1, k0.h_2 gives 2, n_2 gives 4. A list with one h_2 and one
                // d_2 yields 3, and duplicates do not change the result.
                var flags = 0
                for (i in 0 until size) {
                    val item = content[i] as k0.k_2
                    if (item is k0.h_2) {
                        flags = flags or 2
                    } else if (item is k0.d_2) {
                        flags = flags or 1
                    } else if (item is n_2) {
                        flags = flags or 4
                    }
                }
                holder.b.l(flags)
            }
            else -> {
                val offset = (value as X0.b_2).a
                // Animates only when both the current and the incoming value are set and their low
                // 32-bit floats differ; otherwise it snaps straight to offset.
                val animatable = target as Animatable<Any?, *>
                // 0x7FC000007FC00000 (both halves NaN) marks an unset offset
                if (((animatable.value as X0.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as X0.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (source as CoroutineScope).launch(block = z0.Q_2(animatable, offset, null))
                } else {
                    animatable.snapTo(X0.b_2(offset))
                }
            }
        }
    }
}
