/*
 * Turns a shared MutableState plus a callback into a no-argument function object whose behaviour
 * is chosen by an integer kind fixed at construction. Each kind writes a fixed or derived value
 * into the state, invokes the callback, or both, in a set order. Several kinds write the state
 * before the callback so the callback sees the new value, while others run the callback first.
 * Some kinds hand work to AppDispatchers or DialogController instead of calling the callback
 * directly. StateSetter builds kind 10 as a confirmation dialog action.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import app.chat.ui.SingletonCallback
import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.Choice
import app.ui.DialogController
import app.ui.sections.ResetTask
import com.ixvinia.common.platform.defaultChatModel

class ActionRunner(
    private val state: MutableState<Any?>,
    private val callback: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    /**
     * Takes the same three values with the callback first and forwards them unchanged to the
     * primary constructor.
     */
    constructor(callback: () -> Any?, state: MutableState<Any?>, kind: Int) : this(state, callback, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> run0()
        1 -> run1()
        2 -> run2()
        3 -> run3()
        4 -> run4()
        5 -> confirm()
        6 -> run6()
        7 -> run7()
        8 -> run8()
        9 -> run9()
        10 -> run10()
        11 -> run11()
        12 -> run12()
        13 -> cancel()
        14 -> run14()
        15 -> run15()
        16 -> run16()
        17 -> run17()
        else -> {
            // Any kind outside 0 to 17 clears a non-null state, and only invokes the callback when
            // the state is already null.
            if (state.value != null) state.value = null else callback.invoke()
            Unit
        }
    }

    /**
     * The callback runs before the state becomes false, so the callback still reads the old value.
     * Kinds 2 and 7 use the same order.
     */
    private fun confirm() {
        callback.invoke()
        state.value = false
    }

    private fun run0() {
        val chatModel: AppSettings = defaultChatModel()
        // Throws if the state does not hold a String. The callback goes into ChatSaveTask and is
        // not invoked here.
        val name = state.value as String
        AppDispatchers.run(ChatSaveTask(chatModel, name, callback))
    }

    private fun run1() {
        // The state is set to false before the callback, so the callback already sees false. Kinds
        // 6 and 9 use the same order.
        state.value = false
        callback.invoke()
    }

    private fun run2() {
        callback.invoke()
        state.value = false
    }

    private fun run3() {
        if (state.value is SingletonCallback) callback.invoke()
    }

    /**
     * Works as a two-step gate. The first call on false only sets true, and a later call on true
     * runs the callback. A null or non-Boolean state throws.
     */
    private fun run4() {
        if (state.value as Boolean) callback.invoke()
        else state.value = true
    }

    private fun run6() {
        state.value = false
        callback.invoke()
    }

    private fun run7() {
        callback.invoke()
        state.value = false
    }

    private fun run8() {
        // The callback becomes the dialog's action rather than being invoked here. The state is
        // reset to false as soon as the dialog is shown, whatever the user later picks.
        DialogController.primary.show(
            title = ResourceResolver.resolve(ConstantRegistry.destructiveTitle),
            message = ResourceResolver.resolve(ConstantRegistry.destructiveMessage),
            confirm = ResourceResolver.resolve(ConstantRegistry.destructiveConfirm),
            action = callback,
            destructive = true
        )
        state.value = false
    }

    private fun run9() {
        state.value = false
        callback.invoke()
    }

    private fun run10() {
        // StateSetter kind 27 relies on this order: after the dialog confirms once, the state is
        // true, so later calls skip the dialog.
        state.value = true
        callback.invoke()
    }

    private fun run11() {
        state.value = Choice.Confirm
        callback.invoke()
    }

    private fun run12() {
        state.value = Choice.Dismiss
        callback.invoke()
    }

    private fun cancel() {
        state.value = Choice.Retry
        callback.invoke()
    }

    private fun run14() {
        state.value = Choice.Decline
        callback.invoke()
    }

    private fun run15() {
        // Runs the callback only while the state is false, and throws if the state is null or not
        // Boolean.
        if (!(state.value as Boolean)) {
            callback.invoke()
        }
    }

    private fun run16() {
        // The state is true before ResetTask receives the same state object and before the
        // callback runs.
        state.value = true
        AppDispatchers.run(ResetTask(state))
        callback.invoke()
    }

    private fun run17() {
        state.value = null
        callback.invoke()
    }
}
