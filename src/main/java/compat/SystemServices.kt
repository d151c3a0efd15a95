package compat

import android.content.Context

/** Reads a system service by its class (ContextCompat.getSystemService). */
object SystemServices {
    @JvmStatic
    fun <T : Any> get(context: Context, type: Class<T>): T? = context.getSystemService(type)
}
