package Y8

// Y8 = kotlinx.coroutines.android. d_2 = HandlerContext (internal); its public supertype
// HandlerDispatcher stands for it (its private handler: app/http/client/SelectionInternals.kt).

/** HandlerContext, through its public supertype. */
typealias d_2 = kotlinx.coroutines.android.HandlerDispatcher
