package app.trace

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable

/** The group panel and text rows that restart lambdas of app.sync redraw (ScopedCall, StringDispatchLambda). */
object TraceHelper {
    /**
     * A link's row (app/sync/RecomposeCall.java kind 1): [text] over [uri], and [state]'s value;
     * a tap runs [onClick]; [hovered] underlines it. [reaction] is the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LinkRow(state: androidx.compose.runtime.MutableState<*>, hovered: Boolean, text: String, uri: java.net.URI, reaction: app.model.Reaction?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable { onClick() }) {
                androidx.compose.material3.Text(text, textDecoration = if (hovered) androidx.compose.ui.text.style.TextDecoration.Underline else null)
                androidx.compose.material3.Text(uri.toString())
                app.chat.ui.stateText(state).takeIf { it.isNotEmpty() }?.let { androidx.compose.material3.Text(it) }
            }
        }

    /**
     * Starts the chat with the passphrase in [dbKey] (the kept one when it is empty) while [progress]
     * is true, confirming the store's migrations as [policy] allows (null: none; a downgrade needs
     * YesUpDown); what went wrong goes to [result], and the open error [dialog] closes once the chat
     * runs (app.callbacks.SequencedAction, the database error screen's migration buttons).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDirection(dbKey: androidx.compose.runtime.MutableState<*>, progress: androidx.compose.runtime.MutableState<*>, result: androidx.compose.runtime.MutableState<*>, dialog: androidx.compose.runtime.MutableState<*>, policy: app.ui.DirectionPolicy?) {
        val downgrade = (app.views.databaseError.value as? app.ui.ErrorMigration)?.migrationError is app.ui.DowngradeMessage
        val confirm = policy == app.ui.DirectionPolicy.YesUpDown || (policy == app.ui.DirectionPolicy.YesUp && !downgrade)
        (progress as androidx.compose.runtime.MutableState<Any?>).value = true
        startup.Startup.start((dbKey.value as? String)?.takeIf { it.isNotEmpty() } ?: app.views.DatabaseKeys.stored() ?: "", confirm)
        progress.value = false
        val failed = app.views.databaseError.value != null
        (result as androidx.compose.runtime.MutableState<Any?>).value = if (failed) state.AppCore.errorMessage.value else null
        if (!failed) (dialog as androidx.compose.runtime.MutableState<Any?>).value = null
    }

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
