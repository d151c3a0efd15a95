package app.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A lazy list's item content from a compiled item body [block] ((scope, index, composer, changed),
 * as ComposableLambdaImpl(key, tracked, block) runs it): the tree passes (block, tracked, key).
 */
fun ContentLambda(block: Any, tracked: Boolean, key: Int): @Composable LazyItemScope.(Int) -> Unit =
    uncheckedCast(ComposableLambdaImpl(key, tracked, block))

/**
 * [value] as the type that the caller takes, unchecked: an `as` to a function type checks the arity
 * of the first FunctionN that the value implements, and ComposableLambdaImpl implements them all
 * (its Function4 is the one that a composable item content is, compiled).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
