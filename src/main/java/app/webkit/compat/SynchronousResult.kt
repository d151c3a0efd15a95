package app.webkit.compat

// SynchronousResult here is ActivityResultContract.SynchronousResult, which R8 merged with other
// one-value holders; the tree constructs it with the merged class's kind (12).

typealias SynchronousResult<T> = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<T>

/** ActivityResultContract.SynchronousResult(value); kind is the merged class's case and picks nothing else. */
fun <T> SynchronousResult(value: T, kind: Int): SynchronousResult<T> =
    androidx.activity.result.contract.ActivityResultContract.SynchronousResult(value)
