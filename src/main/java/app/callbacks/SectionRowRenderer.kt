package app.callbacks

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable

/** Static helpers that the code calls through SectionRowRenderer. */
object SectionRowRenderer {
    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        controls.clipTo(modifier, shape)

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
}
