package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The contents that ComposableSlot's kinds hand to the pieces they draw. */
object SlotContents {
    /** The app's content (ComposableSlot.CONTENT_HEADER, as ComposeLambdaCache keeps it), drawn on the app's surface (kind 0). */
    val header: ComposableLambda get() = ComposeLambdaCache.iconLambda
}

/** The top bar over the app (ComposableSlot's kind 4): the banner of the call that goes on, if any. */
object TopBarContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, composer: Composer) = composables.drawWith(composer) {
        app.model.AppSettings.activeCall.value?.let { callbar.CallBanner(it) }
    }
}

/** Whether the line under the app's top bar shows (ComposableSlot's kind 4 keeps this state for its ShadowDrawer). */
val app.model.AppSettings.Companion.lineVisible: androidx.compose.runtime.MutableState<Any?> get() = topBarLineVisible

private val topBarLineVisible: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
