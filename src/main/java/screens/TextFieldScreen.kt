package screens

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth

/** A text screen's pieces, as ScreenLambda restarts them. */
object TextFieldScreen {
    /** A list's entries under [title] and [subtitle], with the time (BatchTask kind 0); [entry] is the chat they belong to. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showEntryList(entries: List<*>, time: timing.Timestamp, title: String, subtitle: String, entry: app.model.ChatEntry? = null) =
        androidx.compose.foundation.layout.Column {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            if (subtitle.isNotEmpty()) Text(subtitle)
            for (e in entries) Text(e.toString())
            Text(time.toString(), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
        }

    /** A settings item's status line (FlaggedTask): its title, and its value when [verbose]; dimmed unless [enabled]. */
    @JvmStatic
    @Composable
    fun showStatus(handle: app.model.SettingsItemInfo, enabled: Boolean, verbose: Boolean = false) =
        Text(if (verbose) "${handle.title}: ${handle.value}" else handle.title, color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray)

    /** A contact's record with its time (ScopedInvokeTask kind 0): its name, and the time under it. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showEditor(owner: app.model.ContactRecord, time: timing.Timestamp, context: app.model.ChatEntry) =
        androidx.compose.foundation.layout.Column {
            Text(owner.name)
            Text(time.toString(), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
        }

    /** A contact's record on one line (ScopedInvokeTask kind 1): its name and time. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showPreview(owner: app.model.ContactRecord, time: timing.Timestamp, context: app.model.ChatEntry) = Text("${owner.name} · $time")

    /** [text] as a field's content that the user can select and copy. */
    @JvmStatic
    @Composable
    fun renderTextField(text: String) = SelectionContainer { Text(text) }

    /**
     * The app passcode's screen (app.ui.sections.ScreenContent), as Java calls it with its
     * defaults (mask bits 1 to 8: the two styles, [title] and [reason]): the passcode given twice;
     * when both match it is kept (AppLock.savePasscode), then [submit] and [close] run; cancel
     * runs [cancel] and [close].
     */
    @JvmStatic
    @JvmName("render\$default")
    fun renderDefault(
        titleStyle: androidx.compose.ui.text.TextStyle?, subtitleStyle: androidx.compose.ui.text.TextStyle?,
        title: String?, reason: String?, submit: () -> Unit, cancel: () -> Unit, close: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composables.drawWith(composer) {
        PasscodeScreen(
            if (mask and 1 != 0 || titleStyle == null) app.ui.ScreenDefaults.primaryStyle else titleStyle,
            if (mask and 2 != 0 || subtitleStyle == null) app.ui.ScreenDefaults.secondaryStyle else subtitleStyle,
            if (mask and 4 != 0 || title == null) app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.titleRes) else title,
            if (mask and 8 != 0 || reason == null) app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.subtitleRes) else reason,
            submit, cancel, close,
        )
    }

    /** A named value that the user can select and copy: [label] above [value]. */
    @JvmStatic
    fun showInput(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column {
            Text(label, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
            SelectionContainer { Text(value) }
        }
    }

    /** The open chat's last text as the list previews it (DispatchInvoker kind 9). */
    @JvmStatic
    @Composable
    fun renderChatModel(model: app.model.ChatModel) = Text(model.previewText.orEmpty(), maxLines = 1)

    /** [counter]'s count as a badge (DispatchInvoker kind 10); none while it is 0. */
    @JvmStatic
    @Composable
    fun renderCounter(counter: app.model.CounterData) {
        if (counter.count > 0) androidx.compose.material3.Badge { Text(counter.count.toString()) }
    }

    /** A chat's settings (DispatchInvoker kind 11): its notifications' mode and, when set, whether it sends delivery receipts. */
    @JvmStatic
    @Composable
    fun renderSecurity(record: app.model.ChatSettingsRecord) = androidx.compose.foundation.layout.Column {
        app.chat.ui.AdapterRow(text.localized(settings.SettingsTexts.notifications), record.enableNtfs, onClick = null)
        record.sendRcpts?.let { app.chat.ui.AdapterRow("Delivery receipts", if (it) "on" else "off", onClick = null) }
    }

    /** A chat's entry (DispatchInvoker kind 12): its name. */
    @JvmStatic
    @Composable
    fun renderChatEntry(entry: app.model.ChatEntry) = app.chat.ui.AdapterRow(entry.info.displayName, null, onClick = null)
}

/** The app passcode's screen that TextFieldScreen.render draws: [title] over [reason], the passcode twice, turn on and cancel. */
@Composable
private fun PasscodeScreen(
    titleStyle: androidx.compose.ui.text.TextStyle, subtitleStyle: androidx.compose.ui.text.TextStyle,
    title: String, reason: String, submit: () -> Unit, cancel: () -> Unit, close: () -> Unit,
) {
    val code = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val confirm = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val differ = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.foundation.layout.Column {
        Text(title, style = titleStyle)
        Text(reason, style = subtitleStyle)
        for ((state, label) in listOf(code to app.lock.AppLockStrings.passcode, confirm to app.lock.AppLockStrings.confirm)) {
            androidx.compose.material3.OutlinedTextField(
                state.value, { state.value = it }, androidx.compose.ui.Modifier.fillMaxWidth(),
                label = { Text(text.localized(label)) }, singleLine = true,
                visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            )
        }
        androidx.compose.material3.TextButton(onClick = {
            differ.value = code.value != confirm.value
            if (!differ.value) {
                app.lock.AppLock.savePasscode(code.value)
                submit()
                close()
            }
        }, enabled = code.value.isNotEmpty()) { Text(text.localized(app.lock.AppLockStrings.turnOn)) }
        if (differ.value) Text(text.localized(app.lock.AppLockStrings.differ))
        androidx.compose.material3.TextButton(onClick = { cancel(); close() }) { Text(text.localized(app.flow.Strings.cancel)) }
    }
}
