/*
 * Adds a lifecycle observer inside a Compose DisposableEffect and removes it when the effect is
 * disposed or restarted.
 */
package permission

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal fun DisposableEffectScope.BindLifecycleObserver(
    lifecycle: Lifecycle,
    observer: LifecycleEventObserver,
): DisposableEffectResult {
    lifecycle.addObserver(observer)
    return onDispose { lifecycle.removeObserver(observer) }
}
