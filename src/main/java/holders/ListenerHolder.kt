package holders

/** Holds the [currentState] that its listeners are told. */
class ListenerHolder(@JvmField var currentState: Any?)
