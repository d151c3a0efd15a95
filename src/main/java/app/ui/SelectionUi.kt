package app.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

/** How the app is drawn: whether its bars are see-through over content. */
class Appearance(@JvmField val translucentBars: Boolean)

/** The alpha of the app's bars. */
object Alphas {
    /** [alpha] (the preference) where [enabled] and [appearance]'s bars are see-through; else opaque. */
    @JvmStatic
    fun resolve(enabled: Boolean, appearance: Appearance, alpha: Float): Float =
        if (enabled && appearance.translucentBars) alpha.coerceIn(0f, 1f) else 1f
}

/** Where the screens' callbacks launch their coroutines. */
object Launchers {
    @JvmStatic
    fun launchMain(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = AppDispatchers.launch(block)

    @JvmStatic
    fun launchBackground(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = AppDispatchers.launchBackground(block)
}

/** Asks for the permissions that a screen needs. */
object PermissionHelper {
    /** Asks [launcher] for the microphone (what the voice recorder needs). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun request(launcher: ManagedActivityResultLauncher<*, *>) = (launcher as ManagedActivityResultLauncher<String, *>).launch(Manifest.permission.RECORD_AUDIO)
}

/** Short messages over the app. */
object Toasts {
    @JvmStatic
    fun show(text: String) = ToastController.show(text)
}
