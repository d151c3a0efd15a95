@file:Suppress("unused", "ObjectPropertyName", "ClassName", "DEPRECATION")

package r1

// r1 = androidx.compose.ui.platform. Android-only classes (AndroidComposeView u_2, its
// ComponentCallbacks M_2/N_2, x0_2, AccessibilityObserver, ViewTagHolder) have no desktop class.

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias f0_2 = ClipboardManager
/** i_2 = the platform's ClipboardManager implementation. */
typealias i_2 = ClipboardManager
typealias O0_2 = SoftwareKeyboardController
/** j0_2 = the platform's SoftwareKeyboardController implementation (medium). */
typealias j0_2 = SoftwareKeyboardController
typealias R0_2 = UriHandler
typealias U0_2 = ViewConfiguration

/** ClipboardManager.setText */
fun ClipboardManager.b(text: AnnotatedString) = setText(text)

/** SoftwareKeyboardController.hide */
fun SoftwareKeyboardController.a() = hide()

// ViewConfiguration: g touchSlop (high); a, b, c the three Long timeouts (only ever forwarded
// together, so which is which is low confidence).
fun ViewConfiguration.g(): Float = touchSlop
fun ViewConfiguration.c(): Long = longPressTimeoutMillis
fun ViewConfiguration.b(): Long = doubleTapTimeoutMillis
fun ViewConfiguration.a(): Long = doubleTapMinTimeMillis

/**
 * i0_2 = CompositionLocalsKt; its fields by declaration order: e LocalClipboardManager,
 * h LocalDensity, l LocalHapticFeedback, n LocalLayoutDirection, r LocalUriHandler,
 * s LocalViewConfiguration.
 */
object i0_2 {
    @JvmField val e: ProvidableCompositionLocal<ClipboardManager> = LocalClipboardManager
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val l: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val r: ProvidableCompositionLocal<UriHandler> = LocalUriHandler
    @JvmField val s: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}

/** UriHandler.openUri */
fun UriHandler.a(uri: String) = openUri(uri)

/**
 * M_2 / N_2: the two ComponentCallbacks2 objects that the platform's composition locals register
 * on the application context (callers only unregister them again), medium.
 */
typealias M_2 = android.content.ComponentCallbacks2
typealias N_2 = android.content.ComponentCallbacks2

/**
 * x0_2 = MotionDurationScaleImpl (stubs/: Android only); S = the float state behind its
 * scaleFactor, which the animator duration scale collector sets.
 */
typealias x0_2 = androidx.compose.ui.platform.MotionDurationScaleImpl

val androidx.compose.ui.platform.MotionDurationScaleImpl.S: androidx.compose.runtime.MutableFloatState
    get() = scaleFactorState

/**
 * u_2 = AndroidComposeView (stubs/: Android only), used as a View and as a PositionCalculator;
 * w() = onFetchFocusRect (low-medium: the method reference beside onClearFocusForOwner, whose body
 * the case before it holds).
 */
typealias u_2 = androidx.compose.ui.platform.AndroidComposeView

fun androidx.compose.ui.platform.AndroidComposeView.w(): androidx.compose.ui.geometry.Rect? = onFetchFocusRect()

/**
 * AccessibilityObserver = the Compose view's accessibility delegate (Android-only): while its [host]
 * is attached it listens to [manager]'s accessibility and touch-exploration states.
 */
class AccessibilityObserver(
    @JvmField val host: android.view.View,
    @JvmField val manager: android.view.accessibility.AccessibilityManager,
    @JvmField val stateListener: android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener,
    @JvmField val touchListener: android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener,
    @JvmField val updateRunnable: Runnable,
)

/** ViewTagHolder = a view that keeps a tag while attached; [clearTag] drops it. */
open class ViewTagHolder(context: android.content.Context) : android.view.View(context) {
    fun clearTag() {
        tag = null
    }
}
