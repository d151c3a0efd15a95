/*
 * Turns a function reference into a no-argument callback whose action is picked by an integer
 * kind, with the bound receiver cast to the type that kind expects. invoke() dispatches on kind.
 * Several kinds hide an alert or dismiss a modal, and one opens this app's settings page. One runs
 * a multi-step update of pending event nodes, and the rest forward to a method on the receiver and
 * return its result.
 */
package app.alert

import F0.Z_2
import actions.ModelActions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import c0.L_2
import common.AlertManager
import common.ModalHandler
import common.launchBackground
import kotlin.jvm.internal.FunctionReferenceImpl as q_2
import model.AppController
import model.AppModel
import platform.AppContext
import app.player.LogLevel
import q1.G_2
import q1.t0_2
import tasks.StateUpdateTask
import z0.X_2
import z0.b
import z0.i
import z0.k
import R0.S
import R0.U
import R0.V
import R0.W
import R0.f0_3
import q1.x0
import q1.u
import q1.g
import q1.f
import W0.q
import W0.S0
import W0.f
import c0.a
import c0.b
import c0.c
import r1.w
import W0.T0
import W0.l_2
import W0.c
import c0.l

class ReferenceInvoker : q_2, () -> Any? {
    /**
     * Selects the invoke() branch and must match the receiver's runtime type, or that branch's
     * cast throws ClassCastException. Any value not listed, including negatives, reaches the final
     * else branch.
     */
    val kind: Int

    /**
     * No receiver is passed, so kind is fixed at 17, the only branch that never reads receiver.
     */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, owner, name, signature, flags) {
        kind = 17
    }

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                (receiver as AlertManager).hideAlert()
                return Unit
            }
            5 -> {
                val manager = receiver as W0.g_2
                val activeNode = manager.c.get() as W0.w_2?
                val pendingTargets: L_2 = manager.d
                val pendingEvents: L_2 = manager.e
                if (activeNode == null) {
                    // marks every pending event node as inactive
                    val elements = pendingEvents.b
                    val metadata = pendingEvents.a
                    // Each long in metadata packs 8 one-byte slot markers, and a marker below 128
                    // means elements[(i shl 3) + j] holds a node. lastIndex is size minus 2, so a
                    // 3-long array scans only groups 0 and 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The mask keeps the top bit of each byte, and a byte keeps it only
                            // when its top bit is set and bit 6 is clear. The test is false only
                            // when all 8 bytes are like that, so such a group is skipped without a
                            // byte-by-byte scan.
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For i below lastIndex, i - lastIndex is negative, its inv() is
                                // non-negative and ushr 31 gives 0, so count is 8. At i ==
                                // lastIndex it gives 1, so only 7 markers are read and the loop
                                // then stops.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as W0.e_2).q(W0.v_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeNode.f0_3) {
                    if (pendingTargets.c(activeNode)) {
                        activeNode.T0()
                    }
                    val state = activeNode.S0()
                    if (!activeNode.S.f0_3) {
                        n1.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walks upward. The inner loop follows W through one layout node's nodes,
                    // starting at the active node's S. The outer loop then moves to layoutNode.u()
                    // and restarts from its x0.f. A layout node is searched only when its x0.g V
                    // bits share 0x1400.
                    var node: R0.p_2? = activeNode.S
                    var layoutNode: G_2? = q1.f_2.x(activeNode)
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        if (((layoutNode.x0.g as R0.p_2).V and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.U
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // Counts nodes with bit 0x400 from the active node upward.
                                        // The first such node leaves the count at 1 and gets the
                                        // active node's state, while any found farther up make it
                                        // 2 or more and get ActiveParent.
                                        focusTargetCount++
                                    }
                                    if (node is W0.e_2 && pendingEvents.c(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.q(state)
                                        } else {
                                            node.q(W0.v_2.ActiveParent)
                                        }
                                        pendingEvents.l(node)
                                    }
                                }
                                node = node.W
                            }
                        }
                        layoutNode = layoutNode.u()
                        node = layoutNode?.x0?.f as t0_2?
                    }
                    // marks the remaining pending event nodes as inactive
                    val elements = pendingEvents.b
                    val metadata = pendingEvents.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as W0.e_2).q(W0.v_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // These steps run in every case: after the null branch, after the ancestor walk,
                // and also when f0_3 is false, where no node state is changed first.
                manager.b.invoke()
                pendingTargets.b()
                pendingEvents.b()
                manager.f = false
                return Unit
            }
            6 -> {
                val owner = receiver as W0.m
                // owner.c runs when l_2 is null or f reports Inactive; otherwise the call does
                // nothing.
                if (owner.l_2 == null || owner.f.S0() == W0.v_2.Inactive) {
                    owner.c.invoke()
                }
                return Unit
            }
            7 -> {
                val context = receiver as Context
                val intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.parse("package:" + AppContext.get().packageName))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing settings screen is not rethrown. The text is logged under SIMPLEX
                    // only when the log level is at most ERROR or logging is not limited, and is
                    // dropped otherwise.
                    val desc = e3.C_2.h0(e)
                    if (AppController.preferences().logLevel.get() <= LogLevel.ERROR
                        || !AppController.preferences().limitLogging.get()
                    ) {
                        Log.e("SIMPLEX", desc)
                    }
                }
                return Unit
            }
            8 -> {
                (receiver as AlertManager).hideAlert()
                return Unit
            }
            9, 10 -> {
                (receiver as tasks.B_2).e()
                return Unit
            }
            11, 12, 13 -> {
                (receiver as AlertManager).hideAlert()
                return Unit
            }
            14, 15 -> {
                (receiver as ModalHandler).dismiss()
                return Unit
            }
            16 -> {
                val state = receiver as Z_2<Any?>
                // invoke() returns Unit right after handing the task to launchBackground.
                launchBackground(StateUpdateTask(state, null))
                return Unit
            }
            17 -> {
                // touching the object makes sure it is initialized
                AppModel
                ModelActions.refresh()
                return Unit
            }
            18 -> {
                val view = receiver as View
                // The two SDK checks are independent. On 30 and above both calls run, on 29 only
                // the session lookup runs, and below 29 the branch returns null.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    K.d_2.c(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = u1.a_2.a(view)
                    if (session != null) {
                        // Unlike most branches, this returns the u1.b_2 value rather than Unit,
                        // and the branch yields null when no session is found.
                        return u1.b_2(session, view)
                    }
                }
                return null
            }
            19 -> {
                val view = receiver as r1.u_2
                if (!view.isFocused && !view.hasFocus()) {
                    if (view.hasFocus()) {
                        view.findFocus()?.clearFocus()
                        view.clearFocus()
                    }
                } else {
                    // A view that is focused or has a focused descendant gets clearFocus()
                    // directly.
                    view.clearFocus()
                }
                return Unit
            }
            20 -> {
                return (receiver as r1.u_2).w()
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                return (receiver as ArrayDeque<ya.g_2>).removeFirst()
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                return (receiver as ArrayDeque<ya.g_2>).firstOrNull()
            }
            23 -> {
                val observer = receiver as X_2
                observer.b()
                observer.i()
                return Unit
            }
            else -> {
                (receiver as X_2).k()
                return Unit
            }
        }
    }
}
