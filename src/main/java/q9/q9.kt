package q9

import okhttp3.Call

// OkHttp. R8 merged the Call interface into its only implementation, RealCall; the tree's other
// q9 names (CallExchange.kt) are OkHttp internals and are not joined here.
typealias i_2 = Call

val Call.f0: Boolean get() = isCanceled()

fun Call.d() = cancel()
