package M

// M = kotlinx.coroutines.android's runnables: h_2 is the runnable that HandlerContext posts for a
// timeout (removed again when the timeout's handle is disposed).

/** The timeout's runnable. */
typealias h_2 = Runnable
