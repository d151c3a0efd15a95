@file:Suppress("unused")

package app.runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater

// androidx.compose.runtime under the tree's app.runtime names.

typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias BooleanState = androidx.compose.runtime.MutableState<Any?>
typealias ObservedState = androidx.compose.runtime.State<Any?>
// ComposableLambdaImpl (internal); its public interface stands for it in declarations.
typealias ComposableIcon = androidx.compose.runtime.internal.ComposableLambda

/** Updater.set(value, block) with the arguments in the tree's order (composer, block, value). */
private fun setNode(composer: Composer, block: Function2<*, *, *>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

/** updateChangedFlags and Updater.set. */
object ComposeUtil {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)
}

object RuntimeHelpers {
    /** Updater.set */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        ComposableLambda.launchedEffect(composer, block, key)
}

/** Composer.Empty */
object ComposerEmpty {
    @JvmField
    val marker: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Composer.Empty */
object ComposerValues {
    @JvmField
    val empty: Any = Composer.Empty
}

// Composer members under the tree's names.

/** end(isNode): endNode() for true, endReplaceGroup() for false. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** end(isNode), as above. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
