// Stand-in for the Android-only composition locals of androidx.compose.ui:ui (its
// AndroidCompositionLocals.android.kt: LocalContext, LocalView), which Compose desktop's ui jar
// lacks. On Android the ComposeView provides them; a host that runs the composition elsewhere
// provides them with CompositionLocalProvider, and where it does not, the defaults are the running
// application (the framework's ActivityThread.currentApplication) and a plain View on it.
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private fun application(): Context =
    checkNotNull(ActivityThread.currentApplication()) { "LocalContext: no application is running" }

/** The Context the composition runs in. */
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { application() }

/** The View that hosts the composition. */
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { View(application()) }

/**
 * The LifecycleOwner of the composition under its older ui name (Compose desktop keeps that name
 * hidden): lifecycle-runtime-compose's LocalLifecycleOwner, which the scene provides.
 */
val LocalLifecycleOwner: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner>
    get() = androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The file class of Android's AndroidCompositionLocals.android.kt as compiled callers name it:
 * b = LocalContext (its fields in declaration order: a LocalConfiguration, b LocalContext).
 */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
