package gate

/** Whether a gate is open: it picks which of two actions runs. */
class GateState(@JvmField var isOpen: Boolean)

/** A handle of a gate, handed to the entries it visits. */
class GateHandle

/** The press interactions of an element (an InteractionSource's), as app.ui.dispatchLambda collects them. */
class Gate(val flow: kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction>)
