package app.callbacks

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import kotlinx.coroutines.flow.firstOrNull

/** Static helpers that the code calls through SectionRowRenderer. */
object SectionRowRenderer {
    /** Puts [edited]'s value into [target] and counts the change in [counter] ([settings] is the caller's; ModeActionRunner's mode 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun updateCounter(settings: app.model.AppSettings, edited: androidx.compose.runtime.MutableState<*>, counter: androidx.compose.runtime.MutableState<*>, target: androidx.compose.runtime.MutableState<*>) {
        (target as androidx.compose.runtime.MutableState<Any?>).value = edited.value
        (counter as androidx.compose.runtime.MutableState<Any?>).value = ((counter.value as? Int) ?: 0) + 1
    }

    /** The settings list's header row: the current profile's name (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderHeaderRow(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(app.model.AppSettings.currentUser.value?.displayName.orEmpty(), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
    }

    /** A group's section row (ComposableLambdaAdapter kind 5): its name and [value]'s value; a tap runs [onClick]. */
    @JvmStatic
    fun sectionRow(group: app.model.GroupInfo, value: androidx.compose.runtime.MutableState<*>, other: androidx.compose.runtime.MutableState<*>, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, group.groupProfile.displayName, app.chat.ui.stateText(value)) { onClick() }

    /** Puts [value] back into [state] (app.chat.ui.UiStateAction kind 14: a section's flag reset); [keep] leaves a true flag as it is. */
    @JvmStatic
    fun reset(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean, keep: Boolean) {
        if (!(keep && state.value == true)) state.value = value
    }

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        controls.clipTo(modifier, shape)

    /**
     * The rows that ComposeStateInvoker restarts, while [visible]: [user]'s name (a tap runs
     * [onFirst]), then each of [items] (a tap runs [onItem] with it) while [enabled]; [busy] shows
     * a spinner under them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderRows(
        enabled: Boolean, visible: Boolean, active: Boolean, selected: Boolean?, busy: Boolean,
        holder: app.model.AppStateHolder?, viewState: app.player.ViewState?,
        first: androidx.compose.runtime.MutableState<*>?, second: androidx.compose.runtime.MutableState<*>?,
        user: app.model.User2?, items: List<*>?,
        onFirst: () -> Any?, onSecond: () -> Any?, onThird: () -> Any?, onFourth: () -> Any?, onFifth: () -> Any?,
        onItem: (Any?) -> Any?, onSixth: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
    ) = composables.drawWith(composer) {
        if (visible) androidx.compose.foundation.layout.Column {
            val row = androidx.compose.ui.Modifier
            user?.let { androidx.compose.material3.Text(it.displayName, row.clickable(enabled) { onFirst() }) }
            items.orEmpty().forEach { item ->
                androidx.compose.material3.Text(item.toString(), row.clickable(enabled) { onItem(item) })
            }
            if (busy) androidx.compose.material3.CircularProgressIndicator()
        }
    }

    /**
     * Waits until [first] holds a value (ContinuationStateC's frame), then puts it in [second] and
     * [viewState]; with no [first] it gives [fallback].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitSelection(
        first: androidx.compose.runtime.MutableState<*>?, second: androidx.compose.runtime.MutableState<*>?,
        viewState: app.player.ViewState?, fallback: Any?,
    ): Any? {
        val picked = if (first == null) fallback
        else androidx.compose.runtime.snapshotFlow { first.value }.awaitNonNull()
        (second as androidx.compose.runtime.MutableState<Any?>?)?.value = picked
        viewState?.value = picked
        return picked
    }

    private suspend fun kotlinx.coroutines.flow.Flow<Any?>.awaitNonNull(): Any? = firstOrNull { it != null }

    /** Waits [millis] (none when null). */
    @JvmStatic
    suspend fun awaitDelay(millis: Long?) = kotlinx.coroutines.delay(millis ?: 0L)

    /** Runs [call] up to three times until one answers below 500 and gives that answer with the milliseconds it took. */
    @JvmStatic
    suspend fun timedCall(call: suspend () -> http.HttpResponse): Pair<http.HttpResponse, Long> {
        var attempt = 0
        while (true) {
            val startTime = System.currentTimeMillis()
            val response = call()
            val elapsedTime = System.currentTimeMillis() - startTime
            if (response.status < 500 || ++attempt >= 3) return response to elapsedTime
        }
    }

    /** The controller of the chat core (the core facade's calls). */
    @JvmStatic
    val api: app.model.ApiClient get() = app.model.ApiClient

    /** What waits for the answer to a call's offer. */
    @JvmStatic
    val answerWaiter: app.call.messages.AnswerWaiter get() = app.call.messages.AnswerWaiter

    /** PackageManager.PERMISSION_GRANTED when this process holds permission, else PERMISSION_DENIED. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** The theme's integer value of attribute attr, or default when the theme doesn't set it. */
    @JvmStatic
    fun resolveInt(context: Context, attr: Int, default: Int): Int {
        val value = android.util.TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.type !in android.util.TypedValue.TYPE_FIRST_INT..android.util.TypedValue.TYPE_LAST_INT) {
            return default
        }
        return value.data
    }

    /** A box kernel: width taps of weight 1, anchored at radius. */
    @JvmStatic
    fun createKernel(radius: Int, width: Int): app.kernel.IntKernel =
        app.kernel.IntKernel(width, radius).also { it.values.fill(1) }

    /** The colour picker's alpha slider (app.progress.AlphaBar). */
    @androidx.compose.runtime.Composable
    operator fun invoke(
        modifier: androidx.compose.ui.Modifier,
        state: app.progress.ProgressState,
        onValueChange: (Float) -> Unit,
    ) = app.progress.AlphaBar(modifier, state, onValueChange)

    /** The privacy settings of the key entry (RoutedContent kind 3): what [settings] keeps and shows. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(settings: app.model.AppSettings) = app.keyentry.SettingValues.Section(
        "Privacy",
        listOf(
            "Encrypt local files" to settings.privacyEncryptLocalFiles,
            "Auto-accept images" to settings.privacyAcceptImages,
            "Show chat previews" to settings.privacyShowChatPreviews,
            "Save last draft" to settings.privacySaveLastDraft,
            "Protect screen" to settings.privacyProtectScreen,
        ),
    )

    /**
     * A block of eight values, as app/sync/DispatchLambda2.java (mode 1) restarts it: each state's
     * value in a line, then [flag] when given; a tap runs [onClick] while [expanded].
     */
    @JvmStatic
    fun render(
        state: androidx.compose.runtime.MutableState<*>, flag: Boolean?, second: androidx.compose.runtime.MutableState<*>,
        third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>,
        sixth: androidx.compose.runtime.MutableState<*>, seventh: androidx.compose.runtime.MutableState<*>, expanded: Boolean, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column(if (expanded) androidx.compose.ui.Modifier.clickable { onClick() } else androidx.compose.ui.Modifier) {
            for (s in listOf(state, second, third, fourth, fifth, sixth, seventh)) androidx.compose.material3.Text(app.chat.ui.stateText(s))
            if (flag != null) androidx.compose.material3.Text(flag.toString())
        }
    }

    /** A row's action button (ComposeLambda2 kind 1): a tap gives [onAction] Unit. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun render(onAction: Function1<*, *>) =
        androidx.compose.material3.TextButton({ (onAction as (Any?) -> Any?)(Unit) }) { androidx.compose.material3.Text("OK") }

    /** The privacy section (ChatStatusContent's other kinds), drawn only while [enabled]. */
    @JvmStatic
    fun render(settings: app.model.AppSettings, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { if (enabled) render(settings) }

    /**
     * A settings form's text field: [state]'s text under the [label]; an edit writes [state] and hands the text to
     * [onChange]. Its characters are hidden unless [shown] holds true (a password's eye), one line when [compact].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderText(
        state: androidx.compose.runtime.MutableState<*>, label: String, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        onChange: Function1<*, *>?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        shown: androidx.compose.runtime.State<*>?, compact: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.surface.drawComposable(composer) {
        androidx.compose.material3.OutlinedTextField(
            state.value?.toString() ?: "",
            { text -> (state as androidx.compose.runtime.MutableState<Any?>).value = text; (onChange as Function1<Any?, Any?>?)?.invoke(text) },
            modifier ?: androidx.compose.ui.Modifier, enabled,
            label = { androidx.compose.material3.Text(label) },
            visualTransformation = if (shown?.value == true) androidx.compose.ui.text.input.VisualTransformation.None
                else androidx.compose.ui.text.input.PasswordVisualTransformation(),
            keyboardActions = keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default, singleLine = compact,
        )
    }

    /** [modifier] with its content clipped to [shape]. */
    @JvmStatic
    fun clipToShape(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** Reads the core's profiles again and puts the current one into [state] (ContinuationStateA resumes it). */
    @JvmStatic
    suspend fun loadSection(settings: app.model.AppSettings?, state: androidx.compose.runtime.MutableState<Any?>?) {
        app.model.AppSettings.loadUsers()
        state?.value = app.model.AppSettings.currentUser.value
    }

    /** Reads the app's preferences and the core's profiles again (ContinuationStateB resumes it). */
    @JvmStatic
    suspend fun refreshSettings(settings: app.model.AppSettings?) {
        app.model.AppSettings.reload()
        app.model.AppSettings.loadUsers()
    }

    /**
     * A switch showing [checked]: a change runs [onChange] while [enabled]; a tap on the row runs [action]
     * (DualModeInvoker's mode 0 restarts it).
     */
    @JvmStatic
    fun renderToggle(enabled: Boolean, checked: Boolean, onChange: () -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.clickable { action() },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.Switch(checked, { onChange() }, enabled = enabled)
            }
        }

    /**
     * Copies the file at [path] into the app's files (FileContinuation's steps): [state] gets its
     * app.model.FileMeta, or null when there is no such file. [settings] is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun importFile(settings: app.model.AppSettings?, state: androidx.compose.runtime.MutableState<*>?, path: String?): Any? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val source = path?.let { java.io.File(it) }?.takeIf { it.isFile }
            val meta = source?.let {
                val target = java.io.File(app.player.ActivityTracker.context().filesDir, it.name)
                it.copyTo(target, overwrite = true)
                app.model.FileMeta(target, it.name, target.length())
            }
            (state as androidx.compose.runtime.MutableState<Any?>?)?.value = meta
            meta
        }

    /**
     * Runs [block] in the background when [enabled] (ScopedLaunchAction and the other confirmed
     * actions): [busy] holds true while it runs; [result] is the state that the block fills.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun launchConditional(
        enabled: Boolean, busy: androidx.compose.runtime.MutableState<*>, result: androidx.compose.runtime.MutableState<*>,
        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
    ) {
        if (!enabled) return
        val flag = busy as androidx.compose.runtime.MutableState<Any?>
        flag.value = true
        app.ui.AppDispatchers.launch {
            try {
                block(this)
            } finally {
                flag.value = false
            }
        }
    }

    /** The chats of [repository] as rows (DispatchInvoker kind 2): each chat's name. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(repository: app.model.AccountRepository) = androidx.compose.foundation.layout.Column {
        for (chat in repository.chats.value) app.chat.ui.AdapterRow(chat.chatInfo.displayName, null, onClick = null)
    }

    /** A version of an item's text in its history (DispatchInvoker kind 4): the text over its time. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderRow(row: app.model.ListRow) = app.chat.ui.AdapterRow(row.content.text(), app.model.ItemFormats.formatTime(row.time), onClick = null)

    /** A group's row (DispatchInvoker kind 5): its name over how many members it has. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderGroup(group: app.model.Group) = app.chat.ui.AdapterRow(group.groupInfo.groupProfile.displayName, group.members.size.toString(), onClick = null)

    /** A section's row (b_2.n; DispatchInvoker kind 3): [item]'s title and value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderItem(item: sections.SectionItem) = app.chat.ui.AdapterRow(item.title, item.value, onClick = null)

    /** The states that [cache] holds, one row each: key and value (b_2.L; DispatchInvoker kind 15). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderStates(cache: app.ui.StateCache) = androidx.compose.foundation.layout.Column {
        for ((key, value) in cache.states) app.chat.ui.AdapterRow(key, value.toString(), onClick = null)
    }
}
