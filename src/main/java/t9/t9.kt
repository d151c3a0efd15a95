package t9

import okhttp3.internal.http2.StreamResetException

// t9 = okhttp3.internal.http2.
typealias A_2 = StreamResetException
typealias a_2 = okhttp3.internal.http2.ConnectionShutdownException

/**
 * StreamResetException.errorCode as R8's unboxed enum: ordinal + 1 (so 8 REFUSED_STREAM,
 * 9 CANCEL, as CallExchange.trackFailure reads them).
 */
val StreamResetException.S: Int get() = errorCode.ordinal + 1
