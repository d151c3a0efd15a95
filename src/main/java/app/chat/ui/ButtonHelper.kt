package app.chat.ui

/** Shared parts of the chat's buttons and items, written with the members that callers use. */
object ButtonHelper {
    /** A retry button (RetryAction restarts it): [name], a click runs [action] on [store], [name] and [tags] (RetryButtonRow). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun RetryButton(
        store: app.model.AccountRepository, name: String, tags: Set<*>, busy: androidx.compose.runtime.MutableState<*>, done: androidx.compose.runtime.MutableState<*>,
        error: androidx.compose.runtime.State<*>, retries: androidx.compose.runtime.MutableState<*>, action: (Any?, Any?, Any?) -> Any?,
    ) = RetryButtonRow(store, name, tags, busy, done, error, retries, action)

    /** A switch of [modifier] that shows [state] and sets it, checked in [color] (packed as Compose keeps it; ComposableWrapper kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: androidx.compose.ui.Modifier, color: Long, state: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.material3.Switch(
            state.value == true, { (state as androidx.compose.runtime.MutableState<Any?>).value = it }, modifier,
            colors = androidx.compose.material3.SwitchDefaults.colors(checkedTrackColor = androidx.compose.ui.graphics.Color(color.toULong())),
        )

    /** A group member's panel (app.chat.ui.PanelRenderer's kind 0): the member's row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderPanel(member: app.model.GroupMember) = app.chat.ui.MemberPanel(member)

    /** The chat info's name over its buttons ([content]); DispatchLambda kind 2 restarts it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun chatInfoButtons(a: androidx.compose.runtime.MutableState<Any?>, info: app.model.ChatInfo, b: androidx.compose.runtime.MutableState<Any?>, c: androidx.compose.runtime.MutableState<Any?>, content: @androidx.compose.runtime.Composable () -> Unit) {
        app.call.messages.DispatchRow(info.displayName)
        content()
    }

    /** A prompt's confirm action: kind 2 opens [payload] (a chat) through [opener]. */
    operator fun invoke(kind: Int, payload: Any?, opener: Any?): () -> Unit = {
        if (kind == 2) (opener as app.model.ChatOpener).open(payload as app.model.ChatTarget)
    }

    /** The click action of an item that has none of its own: it does nothing. */
    @JvmField
    val defaultState: () -> Unit = {}

    /** [value] kept within [min]..[max] (a slider's value from a pointer position). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Offset(x, y), packed (x in the high 32 bits), as the draw calls take it. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** Copies [target]'s value into [state] ([now]: the immediate refresh, else the delayed one). */
    @JvmStatic
    fun refresh(target: androidx.compose.runtime.State<*>, state: androidx.compose.runtime.MutableState<Any?>, now: Boolean) {
        state.value = target.value
    }

    /** A time stamp (DispatchInvoker kind 0): [time] as the device zone's date and time. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(time: kotlinx.datetime.Instant) = androidx.compose.material3.Text(app.model.ItemFormats.formatTime(time), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
}
