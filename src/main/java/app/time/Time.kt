package app.time

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** The paging of a list that the server screens show a page at a time (FetchPagesJob). */
object Time {
    /** Runs each task at once on the calling thread (a provided surface's release, MultiTask). */
    @JvmStatic
    fun executor(): java.util.concurrent.Executor = Y4.g_2.C()

    /** The time now, as the device's locale writes it (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatTime(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date()))
    }

    /** A message's time (DispatchLambda's default kind): [time] with the message's text; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun timeView(item: app.model.MessageItem, time: String, onClick: () -> Unit, onLongClick: () -> Unit, onDismiss: () -> Unit) =
        app.call.messages.DispatchRow("${item.text} $time", onClick)

    /**
     * Shows the page that starts at [pageId] (the first when null) of [items], [pageSize] items
     * long, in [pagesState], with [loadingState] true meanwhile, then runs [callback]. Answers at
     * once (Unit), so the job's continuation is not kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(
        pagesState: MutableState<*>,
        loadingState: MutableState<*>,
        pageSize: Int,
        pageId: Long?,
        items: ArrayList<*>,
        callback: () -> Unit,
        continuation: Continuation<*>,
    ): Any? {
        (loadingState as MutableState<Any?>).value = true
        val start = (pageId ?: 0L).toInt().coerceIn(0, items.size)
        (pagesState as MutableState<Any?>).value = items.subList(start, minOf(items.size, start + pageSize.coerceAtLeast(1))).toList()
        loadingState.value = false
        callback()
        return Unit
    }

    /** The profile [user]'s name (ActionLambda kind 4); the states, [content] and [rhId] are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun animate(a: androidx.compose.runtime.MutableState<*>, b: androidx.compose.runtime.MutableState<*>, c: androidx.compose.runtime.MutableState<*>, flags: Int, content: Function3<*, *, *, *>, user: app.model.User2, rhId: Long?, d: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.material3.Text(user.displayName)
}
