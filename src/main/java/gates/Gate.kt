package gates

/** Whether a list's sources may be picked (OperationTask kind 1): [open] while they may. */
class Gate(@JvmField val open: Boolean = true)
