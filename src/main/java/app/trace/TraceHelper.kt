package app.trace

import androidx.compose.runtime.Composable

/** The group panel and text rows that restart lambdas of app.sync redraw (ScopedCall, StringDispatchLambda). */
object TraceHelper {
    /** [group]'s info panel, which [close] closes (ScopedCall's other kinds); [settings] and [id] are the caller's. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Panel(changed: Int, composer: androidx.compose.runtime.Composer, close: () -> Unit, settings: app.model.AppSettings?, group: app.model.GroupInfo, id: Long?) =
        composables.drawWith(composer) { app.chat.ui.GroupInfoModal(group.groupId, close) }

    /** A row with [text] that runs [callback] (StringDispatchLambda kind 2). */
    @JvmStatic
    @Composable
    fun traceRow(text: String?, callback: () -> Unit) = app.sync.textRow(text, callback)

    /** A button with [text] that runs [callback] (StringDispatchLambda kind 3). */
    @JvmStatic
    @Composable
    fun traceButton(text: String?, callback: () -> Unit) = app.sync.textButton(text, callback)
}
