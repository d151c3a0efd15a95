package h

// h = androidx.activity.result.contract (stubs/ stands in for it: activity is not served).

typealias ActivityResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
