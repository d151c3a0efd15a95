@file:Suppress("unused")

package lambda

// lambda: rememberComposableLambda (see lambdas/ComposableLambdas.java).

typealias ComposableLambdas = lambdas.ComposableLambdas
