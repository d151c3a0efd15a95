package errors

/** Thrown where a `when` meets a value none of its branches takes (kind 0, the only kind). */
class InitException(@JvmField val kind: Int) : NoWhenBranchMatchedException()
