package q8

import io.ktor.util.date.GMTDate

// ktor-utils dates.
typealias d_2 = GMTDate

object a_2 {
    /** GMTDate(timestamp): null means now. */
    @JvmStatic
    fun a(timestamp: Long?): GMTDate = GMTDate(timestamp)
}
