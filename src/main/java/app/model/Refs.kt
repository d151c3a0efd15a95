package app.model

/** A counter that a loop's lambdas share (Ref.IntRef; its Int is `value`, util.value). */
typealias MutableInt = util.MutableInt
