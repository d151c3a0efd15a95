/*
 * Acts as one suspend handler for three behaviours picked by kind, which each constructor fixes.
 * Kind 0 waits for a tap's release and maps its offset through a B1.L_2 layout to an index for a
 * TextOffsetHandler; kind 1 stores new light and dark theme overrides and starts a sync task; kind
 * 2 launches two coroutines around a press. The typed invoke wraps the gesture scope in a TapScope
 * only for kind 0 and hands everything to the untyped invoke, which casts and dispatches.
 * stateHolder carries per-kind state: the layout, the current ThemeModeOverrides, or a value
 * passed on to the v0 launches.
 */
package app.chat.layout

import X0.*
import app.model.User2
import app.player.FileUtils
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.theme.ThemePreferences
import app.theme.ThemeState
import app.theme.sync.ThemeSync
import app.theme.sync.ThemeSyncTask
import app.ui.ScopeLauncher
import app.ui.TapScope
import app.ui.text.TextOffsetHandler
import com.ixvinia.common.platform.appSettings
import java.io.File
import kotlin.jvm.internal.Ref
import i0.j
import B1.b
import B1.g

class ThemeSyncLambda private constructor(
    val kind: Int,
    val stateHolder: F0.Z_2<Any?>,
    val key: Long,
    val extra: Any?,
    val coroutineScope: X8.B_2?,
) : suspend (androidx.compose.foundation.gestures.PressGestureScope, androidx.compose.ui.geometry.Offset) -> Unit {
    // The Java pointer handlers pass a trailing continuation (null).
    constructor(coroutineScope: X8.B_2, stateHolder: F0.Z_2<Any?>, interactionSource: k0.l, continuation: kotlin.coroutines.Continuation<*>?) :
        this(coroutineScope, stateHolder, interactionSource)

    /**
     * Like the constructor above, it drops the trailing continuation and delegates, here to the
     * kind 0 constructor.
     */
    constructor(stateHolder: F0.Z_2<Any?>, onOffset: TextOffsetHandler, continuation: kotlin.coroutines.Continuation<*>?) : this(stateHolder, onOffset)

    /** A press, as detectTapAndPress (kind 2) and RunInTransaction (kind 0, in a TapScope) start it. */
    override suspend fun invoke(p1: androidx.compose.foundation.gestures.PressGestureScope, p2: androidx.compose.ui.geometry.Offset) {
        invoke(if (kind == 0) TapScope(p1) else p1 as Any?, p2 as Any?)
    }

    /**
     * For kind 1, key goes only to ThemeSyncTask, while ownerId, kept in extra, goes to
     * saveThemeOverrides and the task.
     */
    constructor(stateHolder: F0.Z_2<Any?>, key: Long, ownerId: Long?) : this(1, stateHolder, key, ownerId, null)

    constructor(stateHolder: F0.Z_2<Any?>, onOffset: TextOffsetHandler) : this(0, stateHolder, 0L, onOffset, null)

    constructor(coroutineScope: X8.B_2, stateHolder: F0.Z_2<Any?>, interactionSource: k0.l) :
        this(2, stateHolder, 0L, interactionSource, coroutineScope)

    /**
     * Casts follow kind, so passing arguments of another kind's types throws ClassCastException.
     */
    suspend operator fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> invokeForKindZero(first as TapScope, (second as X0.b_2).a)
            1 -> invokeForKindOne(first as ThemeMode?, second as ThemeModeOverride?)
            else -> invokeForKindTwo(first as i0.u0_2, (second as X0.b_2).a)
        }

    suspend fun invokeForKindZero(
        tapScope: TapScope,
        offset: Long,
    ): Any? {
        // With no layout in stateHolder the tap is ignored and awaitRelease() is never called.
        val layout = stateHolder.value as B1.L_2? ?: return Unit
        val onOffset = extra as TextOffsetHandler
        // onOffset is called only when awaitRelease() returns true, and it receives
        // layout.b.g(offset).
        if (tapScope.awaitRelease()) {
            val index = layout.b.g(offset)
            onOffset.invoke(index)
        }
        return Unit
    }

    suspend fun invokeForKindOne(
        mode: ThemeMode?,
        selected: ThemeModeOverride?,
    ): Any? {
        // A null state is treated as a pair with both slots empty, so the steps below never see a
        // null old state.
        val oldState = stateHolder.value as ThemeModeOverrides? ?: ThemeModeOverrides(null, null)
        val set = y8.F_2.d0(oldState.light?.style?.image, oldState.dark?.style?.image)
        val overrides = Ref.ObjectRef<ThemeModeOverrides?>()
        overrides.element = oldState
        // The stored override carries the result of style.snapshot() in place of the caller's
        // style object.
        val selectedOverride = selected?.copy(style = selected.style?.snapshot())
        val newState =
            when (mode) {
                // Example: mode LIGHT with selected null clears only the light slot; mode null
                // writes selected into both slots, tagged LIGHT and DARK.
                ThemeMode.LIGHT -> overrides.element?.copy(light = selectedOverride?.copy(mode = mode))
                ThemeMode.DARK -> overrides.element?.copy(dark = selectedOverride?.copy(mode = mode))
                null ->
                    if (overrides.element != null) {
                        ThemeModeOverrides(
                            selectedOverride?.copy(mode = ThemeMode.LIGHT),
                            selectedOverride?.copy(mode = ThemeMode.DARK)
                        )
                    } else {
                        null
                    }
            }
        overrides.element = newState
        overrides.element =
            if (newState == null || (newState.light == null && newState.dark == null)) {
                null
            } else {
                val light = newState.light
                val activeMode = (ThemeState.preferences.value as ThemePreferences).appearance.resolve()
                if (light?.style?.image != null) {
                    val dark = newState.dark
                    // Both modes share one image: the mode that is not active gets it as a file URI.
                    if (dark?.style?.image != null && light.style.image == dark.style.image) {
                        // Example: with LIGHT active, the dark slot's path goes through
                        // FileUtils.resolvePath, becomes a file URI string and replaces
                        // dark.style.image, while light keeps the plain path.
                        val path = if (activeMode == ThemeMode.LIGHT) dark.style.image else light.style.image
                        val fileUri = File(FileUtils.resolvePath(path)).toURI()
                        val uriString = ScopeLauncher.uriToString(fileUri)
                        overrides.element =
                            if (activeMode == ThemeMode.LIGHT) {
                                newState.copy(dark = dark.copy(style = dark.style.copy(image = uriString)))
                            } else {
                                newState.copy(light = light.copy(style = light.style.copy(image = uriString)))
                            }
                    }
                }
                overrides.element
            }
        // The old images are combined through y8.F_2 with the new light image and then the new
        // dark image, and each element of the final result is passed to evictImage.
        val withLight = y8.F_2.Y(set, overrides.element?.light?.style?.image)
        for (element in y8.F_2.Y(withLight, overrides.element?.dark?.style?.image)) {
            ScopeLauncher.evictImage(element)
        }
        // Read before saveThemeOverrides runs, and handed to ThemeSyncTask as the earlier
        // overrides.
        val previousOverrides = (appSettings().currentUser.value as User2?)?.themeOverrides
        val settings = appSettings()
        val ownerId = extra as Long?
        settings.saveThemeOverrides(ownerId, overrides.element)
        // i(null) is called on the current job before the field is replaced by the newly launched
        // ThemeSyncTask; the task receives the overrides Ref itself, not its element.
        ThemeSync.job.i(null)
        ThemeSync.job = ScopeLauncher.launch(ThemeSyncTask(ownerId, key, overrides, previousOverrides, null))
        return Unit
    }

    suspend fun invokeForKindTwo(
        pressScope: i0.u0_2,
        offset: Long,
    ): Any? {
        // Non-null for kind 2, because only the kind 2 constructor passes a coroutine scope and
        // the others pass null.
        val scope = coroutineScope as X8.B_2
        X8.D_2.x(scope, null, null, v0.y0_2(stateHolder, offset, extra as k0.l, null), 3)
        // The second launch happens only after pressScope.j() returns, and that result reaches
        // v0.z0_2 along with the same stateHolder and interaction source.
        val released = pressScope.j()
        X8.D_2.x(scope, null, null, v0.z0_2(stateHolder, released, extra as k0.l, null), 3)
        return Unit
    }
}
