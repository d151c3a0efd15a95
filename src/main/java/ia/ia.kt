@file:Suppress("unused", "ClassName")

package ia

// ia.g_2: statics that R8 merged from several libraries into one class. Joined here: K =
// kotlin.comparisons.compareValues, I = androidx.core's ContextCompat.checkSelfPermission (stubs/
// stands in for androidx.core). Not joined: S and m0, androidx.tracing's Trace.isEnabled() and its
// private truncatedTraceSectionLabel (androidx.tracing is not on the classpath); W, a compareValues-
// style pick of two Comparables (maxOf or minOf: the callers don't tell which).
// TraceHelper is the name the Kotlin callers give the same class; they call its checkSelfPermission.

import android.content.Context

object g_2 {
    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    @JvmStatic
    fun K(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** ContextCompat.checkSelfPermission(context, permission): PERMISSION_GRANTED or PERMISSION_DENIED. */
    @JvmStatic
    fun I(context: Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}

/** ContextCompat (androidx.core.content), as the Kotlin callers name ia.g_2. */
typealias TraceHelper = androidx.core.content.ContextCompat
