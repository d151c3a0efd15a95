package app.values

/** One flow's latest value in a combination (the element type of the combined array, erased to Any). */
typealias CombinedValue = Any
