package app.dispatch

import session.CaptureListener

/** The listeners that each capture result goes to until one says it is done. */
class CaptureResultFilter {
    @JvmField
    val listeners = HashSet<CaptureListener>()
}
