@file:Suppress("unused")

package lambdas

// lambdas: androidx.compose.runtime.internal's rememberComposableLambda under the tree's names
// (ComposableLambdas.java beside this file). The package's other classes are the app's.

typealias ComposableLambda = ComposableLambdas

/**
 * The chat screen's derived states (kind 17, ScreenContentRenderer): whether the item menu of
 * [session] shows, that is whether [state] holds an item and a session is there to show it for.
 */
class StateLambda(private val kind: Int, private val state: androidx.compose.runtime.MutableState<*>, private val session: Any?) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        17 -> state.value != null && session != null
        else -> throw IllegalArgumentException("StateLambda kind $kind")
    }
}
