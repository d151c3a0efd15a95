@file:Suppress("unused")

package lambdas

// lambdas: androidx.compose.runtime.internal's rememberComposableLambda under the tree's names
// (ComposableLambdas.java beside this file). The package's other classes are the app's.

typealias ComposableLambda = ComposableLambdas
