@file:Suppress("unused", "ClassName")

package ia

// ia.g_2: statics that R8 merged from several libraries into one class. Joined here: K =
// kotlin.comparisons.compareValues, I = androidx.core's ContextCompat.checkSelfPermission (stubs/
// stands in for androidx.core), S and m0 = androidx.tracing's Trace.isEnabled() and its private
// truncatedTraceSectionLabel, done on the platform's android.os.Trace. Not joined: W, a compareValues-
// style pick of two Comparables (maxOf or minOf: the callers don't tell which).
// TraceHelper is the name the Kotlin callers give the same class; they call its checkSelfPermission.

import android.content.Context

object g_2 {
    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    @JvmStatic
    fun K(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** The smaller of [a] and [b] (minOf): the measure that a row of buttons sizes itself by (app.chat.ui.ModalContentLambda4 kind 3). */
    @JvmStatic
    fun <T : Comparable<T>> W(a: T, b: T): T = minOf(a, b)

    /** ContextCompat.checkSelfPermission(context, permission): PERMISSION_GRANTED or PERMISSION_DENIED. */
    @JvmStatic
    fun I(context: Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)

    /** androidx.tracing's Trace.isEnabled(): whether the platform's tracing records now (android.os.Trace, API 29+). */
    @JvmStatic
    fun S(): Boolean = android.os.Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled()

    /** androidx.tracing's truncatedTraceSectionLabel: the label cut to the platform's 127-character limit. */
    @JvmStatic
    fun m0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}

/** ContextCompat (androidx.core.content), as the Kotlin callers name ia.g_2. */
typealias TraceHelper = androidx.core.content.ContextCompat
