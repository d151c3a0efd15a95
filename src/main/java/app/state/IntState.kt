package app.state

/** A counter that a collector keeps between emissions (util.MutableInt, read through util.value). */
typealias IntState = kotlin.jvm.internal.Ref.IntRef
