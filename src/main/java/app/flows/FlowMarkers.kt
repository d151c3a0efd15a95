package app.flows

/** Markers that the flow operators of this package compare by identity. */
object FlowMarkers {
    /** The slot of a flow that has not emitted yet. */
    @JvmField
    val ABSENT: Any = Any()
}
