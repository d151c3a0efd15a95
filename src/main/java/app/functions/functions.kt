@file:Suppress("unused")

package app.functions

// app.functions = kotlin.jvm.functions.
typealias Callback = () -> Any?
