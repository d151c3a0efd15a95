package c9

// kotlinx-coroutines: what CoroutineScope(context) returns (internal ContextScope).
typealias c_2 = kotlinx.coroutines.CoroutineScope
