package requests

/** A request that a monitor tracks until it is done, by its [id]. */
class TrackedRequest(@JvmField val id: String)
