@file:Suppress("unused")

package app.compose

import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext

// The androidx.compose.runtime names under app.compose (the package's other classes are the app's).

typealias Composer = androidx.compose.runtime.Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias BooleanState = androidx.compose.runtime.MutableState<Any?>
typealias ObservedValue = androidx.compose.runtime.State<Any?>
typealias StateCell = androidx.compose.runtime.State<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>

/** Composer.Empty */
object ComposerDefaults {
    @JvmField
    val Empty: Any = Composer.Empty
}

/** Updater.set(value, block) with the arguments in the tree's order (composer, block, value). */
private fun setNode(composer: Composer, block: Function2<*, *, *>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

object RuntimeHelpers {
    /** Updater.set */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** Updater.set */
    @JvmStatic
    fun updateNode(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableValue<T> = androidx.compose.runtime.mutableStateOf(value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): androidx.compose.runtime.State<T> =
        androidx.compose.runtime.derivedStateOf(calculation)

    /** snapshotFlow(block) */
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        ComposableCalls.launchedEffect(composer, block, key)
}

/** R8 outline: end(isNode) for each flag in order. */
object ComposerGroups {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}

object ComposerSteps {
    /** R8 outline: end(isNode) for each flag in order. */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        ComposerGroups.endGroups(composer, first, second, third)

    /** R8 outline of a `when` without a matching branch: an empty group [key], then the exception to throw. */
    @JvmStatic
    fun missingBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.end(isNode)
        return NoWhenBranchMatchedException()
    }
}

/** Tail of Updater.set(Int) (SetCompositeKeyHash): updateRememberedValue(value), then apply(value2, block). */
object CompositeKeys {
    @JvmStatic
    fun update(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value2, block as Any?.(Int) -> Unit)
    }
}

// Composer members under the tree's names.

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** end(isNode): endNode() for true, endReplaceGroup() for false. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** Updater.set(value, block) with the arguments in the tree's order (composer, block, value). */
fun setNodeProperty(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

// The theme's colour scheme (Material 2 Colors, as ActiveTheme and LocalAppColors hold it) under
// the names that the theme code gives its roles: accent is primary, accentVariant primaryVariant
// and menus surface.

typealias ColorScheme = androidx.compose.material.Colors

/** The host of a screen's snackbars (Material 2, as the app's theme is). */
typealias SnackbarController = androidx.compose.material.SnackbarHostState

val ColorScheme.accent: androidx.compose.ui.graphics.Color get() = primary
val ColorScheme.accentVariant: androidx.compose.ui.graphics.Color get() = primaryVariant
val ColorScheme.menus: androidx.compose.ui.graphics.Color get() = surface

/** Colors.copy with the roles under the theme's names; every other colour stays as it is. */
fun ColorScheme.copy(
    accent: androidx.compose.ui.graphics.Color = primary,
    accentVariant: androidx.compose.ui.graphics.Color = primaryVariant,
    secondary: androidx.compose.ui.graphics.Color = this.secondary,
    secondaryVariant: androidx.compose.ui.graphics.Color = this.secondaryVariant,
    background: androidx.compose.ui.graphics.Color = this.background,
    menus: androidx.compose.ui.graphics.Color = surface,
): ColorScheme = copy(
    primary = accent,
    primaryVariant = accentVariant,
    secondary = secondary,
    secondaryVariant = secondaryVariant,
    background = background,
    surface = menus,
)

/** The settled value of a swipe to dismiss (Material's DismissValue), as the sheets' dismiss handlers name it. */
@Suppress("DEPRECATION")
typealias DismissValue = androidx.compose.material.DismissValue
