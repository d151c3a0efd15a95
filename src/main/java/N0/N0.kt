@file:Suppress("ClassName", "FunctionName", "unused")

package N0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

// androidx.compose.runtime.internal under R8 names.

// ComposableLambdaImpl (internal); its public interface stands for it in declarations.
typealias d_2 = ComposableLambda

/** new ComposableLambdaImpl(key, tracked, block): the tree passes (block, tracked, key). */
fun d_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

/**
 * ComposableLambdaKt: d = rememberComposableLambda(key, tracked = true, block), from Java and
 * non-composable Kotlin with an explicit Composer, from composable Kotlin without one.
 */
object i_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableCalls.rememberComposableLambda(key, block, composer)

    @Composable
    @JvmStatic
    fun d(key: Int, block: Any): ComposableLambda = rememberComposableLambda(key, true, block)
}
