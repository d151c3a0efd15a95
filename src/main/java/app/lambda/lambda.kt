@file:Suppress("unused")

package app.lambda

// app.lambda: rememberComposableLambda (see lambdas/ComposableLambdas.java).

typealias ComposableLambdas = lambdas.ComposableLambdas
