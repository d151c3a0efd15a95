package output

/** Runs [flush] when a named item's edit is done (MultiOperationTask kind 1). */
class Flusher(@JvmField val flush: () -> Unit = {})
