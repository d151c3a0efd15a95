@file:Suppress("unused")

package selection

// selection.SelectionHandler = kotlin.jvm.functions.Function1 (callers invoke it with one value and
// ignore the result). SelectionToggles(kind, item, selection) is an R8-merged lambda class of the
// app, not a library class.

typealias SelectionHandler = (Any?) -> Unit
