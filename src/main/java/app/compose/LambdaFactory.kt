package app.compose

/** The merged (Int) -> Any lambdas, under the name that app.compose's callers import (app.chat.ui.LambdaFactory). */
typealias LambdaFactory = app.chat.ui.LambdaFactory
