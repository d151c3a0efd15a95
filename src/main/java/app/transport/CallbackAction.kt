/*
 * Wraps five small callbacks in one function object whose integer kind picks the behaviour on each
 * call: disposing, cancelling a job, closing, handling a key event, or setting a flag. The target
 * is cast to the type the chosen kind expects, so a kind paired with a target of another type
 * throws ClassCastException when invoked. Kind 3 returns a Boolean and every other kind returns
 * Unit.
 */
package app.transport

import app.state.Flag
import java.util.concurrent.CancellationException

class CallbackAction(@JvmField var target: Any?, @JvmField val kind: Int) : (Any?) -> Any?
{
    /**
     * With kind 4 and a null target the else branch runs and changes nothing, though its argument
     * must still be a Boolean.
     */
    constructor() : this(null, 4)

    override operator fun invoke(a: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                (target as app.scope.Disposable).dispose()
                return Unit
            }
            1 ->
            {
                // A null throwable leaves the job running.
                val exception = a as Throwable?
                if (null != exception)
                {
                    (target as app.scope.Job).cancel(CancellationException(exception.message))
                }
                return Unit
            }
            2 ->
            {
                (target as app.util.Closeable).close()
                return Unit
            }
            3 ->
            {
                val key = a as app.ui.KeyEventHolder
                val callback = target as (() -> Any?)?
                val keyCode = key.nativeEvent.keyCode
                // the callback runs only for a confirm key whose event type is 1
                val value = if (null != callback && (app.ui.KeyCodes.isSame(app.keys.KeyConversions.fromNativeCode(keyCode), app.ui.KeyCodes.confirmKey) || app.ui.KeyCodes.isSame(app.keys.KeyConversions.fromNativeCode(keyCode), app.ui.KeyCodes.alternateConfirmKey)))
                {
                    val event = key.nativeEvent
                    if (app.screens.TextFieldScreen.typeEquals(app.ui.FileResolver.eventType(event), 1))
                    {
                        callback()
                        true
                    }
                    else
                    {
                        false
                    }
                }
                else
                {
                    false
                }
                // True only when the callback ran; false for any other key, another event type or
                // a null callback.
                return value
            }
            else ->
            {
                val check = a as Boolean
                val flag = target as Flag?
                flag?.let { flag.enabled = check }
                return Unit
            }
        }
    }
}
