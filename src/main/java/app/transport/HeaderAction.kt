/*
 * Dispatches two-argument callbacks by an integer kind, casting the owner to whatever the chosen
 * branch needs. Kind 0 hands each header name-value pair on to another HeaderAction, and kind 1
 * validates a pair and adds it to a headers builder. Kind 2 syncs a player's position with its
 * target, kind 3 counts context elements against a stored context, kind 4 hides a sheet and starts
 * a connection, and the remaining kinds append a name and its values to a URL or header sink.
 */
package app.transport

import app.activity.ActivityResultHolder
import app.chat.ChatViewModel
import app.connect.ConnectTask
import app.connection.ConnectingState
import app.context.Context
import app.flow.GetJobHolder
import app.headers.HeaderSink
import app.helper.ConnectionHelper
import app.http.HeadersBuilder
import app.player.PlayerHolder
import app.request.HeaderHolder
import app.scope.ActivitySubcomponentsHolder
import app.scope.ParentHandle
import app.scope.ParentLinks
import app.scope.Platform
import app.scoped.GetPlatform
import app.sheet.BackgroundTasks
import app.ui.SheetState
import app.url.UrlBuilder
import app.validation.HeaderValidator

class HeaderAction(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any?
{
    override operator fun invoke(a: Any?, b: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val key = a as String
                val values = b as List<String>
                // Content-Length and Content-Type are skipped; listed headers go out once per value, the rest joined
                if ("Content-Length" != key && "Content-Type" != key)
                {
                    val skip = HeaderNames.separateValueHeaders.contains(key)
                    val block = owner as HeaderAction
                    if (skip)
                    {
                        for (value in values) block(key, value)
                    }
                    else
                    {
                        // Cookie values are joined with "; " and all others with a bare comma, so
                        // [a, b] becomes "a; b" under Cookie and "a,b" otherwise.
                        val separator = if ("Cookie" != key) "," else "; "
                        val value = values.joinToString(separator = separator)
                        block(key, value)
                    }
                }
                return Unit
            }
            1 ->
            {
                val key = a as String
                val value = b as String
                if ("Content-Length" != key)
                {
                    val headers = (owner as HeaderHolder).headersBuilder as HeadersBuilder
                    // Both checks run before the add, and unlike kind 0 this branch lets
                    // Content-Type through.
                    HeaderValidator.checkName(key)
                    HeaderValidator.checkValue(value, key)
                    headers.add(key, value)
                }
                return Unit
            }
            2 ->
            {
                val position = a as Long?
                val holder = owner as PlayerHolder
                if (null != position) holder.position.value = position
                // A position that differs from the target returns here and leaves isUpdating as it
                // was; with target 500 and position 300, 300 is stored and the call stops.
                if (null != position && position != holder.targetPosition.value) return Unit
                // Reached with a null position or one equal to the target; a null position clears
                // isUpdating without touching position.
                holder.isUpdating.value = false
                val current = holder.targetPosition.value
                // With target 500 and position 500, the 500 is stored, isUpdating is cleared, and
                // position is then reset to 0.
                if (null != position && position == current) holder.position.value = 0L
                return Unit
            }
            3 ->
            {
                val count = a as Int
                val context = b as Context
                val key = context.key
                val value = (owner as GetJobHolder).storedContext.get(key)
                // This element is matched by ancestry, not identity, so a scoped descendant of the
                // stored element also passes.
                if (key === ActivitySubcomponentsHolder.KEY)
                {
                    val job = value as Platform?
                    var curr: Platform? = context as Platform
                    var to: Platform? = null
                    // climb through scoped parents until the expected element or a non-scoped one is reached
                    while (null != curr)
                    {
                        if (curr === job || curr !is GetPlatform)
                        {
                            to = curr
                            break
                        }
                        val parentHandle = ParentLinks.handles.get(curr) as ParentHandle?
                        curr = if (null != parentHandle) parentHandle.parent else null
                    }
                    // With a null stored element the walk must run out of parents so that to stays
                    // null; stopping at any non-scoped element fails this check with
                    // IllegalStateException.
                    check(to === job) { "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $to, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
                    // A null stored element adds nothing to the count.
                    return if (null != job) count + 1 else count
                }
                else
                {
                    // Any other element must be the very same object as the stored one; a mismatch
                    // returns Int.MIN_VALUE instead of a count.
                    return if (context !== value) Int.MIN_VALUE else count + 1
                }
            }
            4 ->
            {
                val holder = a as ActivityResultHolder
                val connecting = b as ConnectingState
                val model = owner as ChatViewModel
                model.setData(null, SheetState.HIDING)
                // The sheet is hidden first; a holder that is not ready gets its connection
                // through a background ConnectTask, while a ready one connects directly.
                if (!holder.isReady()) BackgroundTasks.launch(ConnectTask(holder, connecting, null))
                else ConnectionHelper.connect(holder, connecting)
                return Unit
            }
            5 ->
            {
                (owner as UrlBuilder).parameters.appendAll(a as String, b as List<String>)
                return Unit
            }
            else ->
            {
                (owner as HeaderSink).appendAll(a as String, b as List<String>)
                return Unit
            }
        }
    }
}
