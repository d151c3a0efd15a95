package app.widgets

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.call.ActiveCall
import app.model.AppSettings
import app.server.ComposeWidgets
import app.surface.drawComposable

/**
 * Whether the call's [permissions] are granted in [context] ([a]); [launch] asks for them. Reading
 * [a] in a composition follows [refresh], which the permissions' answers call.
 */
class CallPermissions(val permissions: List<String>, private val context: Context) {
    fun a(): Boolean {
        version.intValue
        return permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Asks the activity for the permissions that are not granted. */
    fun launch() {
        (context as? Activity)?.requestPermissions(permissions.toTypedArray(), 0)
        refresh()
    }

    /** Makes the readers of [a] read it again. */
    fun refresh() {
        version.intValue++
    }

    companion object {
        private val version = mutableIntStateOf(0)

        /** Makes every reader of the permissions read them again (an activity got an answer). */
        @JvmStatic
        fun refreshAll() {
            version.intValue++
        }
    }
}

/** The call screen's pieces that CallScreenContent draws with its composer. */
object Widgets {
    /** The settings panel's card: [content] in a row [height] dp high; a tap runs [onClick] unless [disabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemCard(
        onClick: () -> Any?, height: Float, disabled: Boolean, flag: Boolean,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawComposable(composer) {
        Row(
            androidx.compose.ui.Modifier.fillMaxWidth().heightIn(min = height.dp).clickable(enabled = !disabled) { onClick() }
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** The state of [permissions] in the composition's context. */
    @JvmStatic
    fun rememberPermissions(permissions: List<String>, composer: Composer, changed: Int): CallPermissions =
        CallPermissions(permissions, composer.consume(LocalContext))

    /** The active call: its info and its controls. */
    @JvmStatic
    fun connectedContent(changed: Int, composer: Composer) = drawComposable(composer) {
        AppSettings.activeCall.value?.let { ComposeWidgets.Dialog(it) }
    }

    /**
     * The prompt for the call's permissions while they are not granted: the microphone's (and the
     * camera's when [showVideo]), with Allow and Not now ([onDismiss]); [compact] draws nothing
     * (picture-in-picture).
     */
    @JvmStatic
    fun permissionPrompt(changed: Int, composer: Composer, onDismiss: () -> Any?, compact: Boolean, showVideo: Boolean) = drawComposable(composer) {
        val context = LocalContext.current
        val wanted = if (showVideo) listOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
        else listOf(android.Manifest.permission.RECORD_AUDIO)
        val permissions = CallPermissions(wanted, context)
        if (!compact && !permissions.a()) {
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(if (showVideo) "The call needs the microphone and the camera" else "The call needs the microphone")
                Button({ permissions.launch() }, Modifier.padding(top = 16.dp)) { Text("Allow") }
                TextButton({ onDismiss() }) { Text("Not now") }
            }
        }
    }

    /** The call that just ended: with whom, and that it ended. */
    @JvmStatic
    fun endedCall(call: ActiveCall, composer: Composer, changed: Int) = drawComposable(composer) {
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(call.contactName)
            Text("Call ended")
        }
    }

    /** A row of a menu: [content] (a row's content), which runs [onClick] when tapped. */
    @JvmStatic
    fun menuItem(
        onClick: () -> Any?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = drawComposable(composer) {
        Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = !disabled) { onClick() }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, Composer, Int, Unit>)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
