@file:Suppress("unused")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

// composition = androidx.compose.runtime (ComposableLambda.java beside this file calls composables).

// ComposableLambdaImpl (internal); its public interface stands for it in declarations.
typealias ComposableIcon = androidx.compose.runtime.internal.ComposableLambda

object RuntimeHelpers {
    /** Updater.set(value, block), arguments in the tree's order (composer, block, value). */
    @JvmStatic
    fun setNodeValue(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        ComposableLambda.launchedEffect(composer, block, key)

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        ComposableLambda.disposableEffect(key, effect, composer)
}
