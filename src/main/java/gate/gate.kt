package gate

/** Whether a gate is open: it picks which of two actions runs. */
class GateState(@JvmField var isOpen: Boolean)

/** A handle of a gate, handed to the entries it visits. */
class GateHandle
