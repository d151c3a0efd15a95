package F2

// F2.t_2 is an R8 merge of exception classes told apart by the constructor: t_2(0) is
// kotlin.NoWhenBranchMatchedException; t_2(cause) in app.init.ComponentRegistry is
// androidx.startup.StartupException, which is not served.

typealias t_2 = NoWhenBranchMatchedException

/** NoWhenBranchMatchedException() (kind 0 of the merged class) */
fun t_2(kind: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
