package fonts

import android.graphics.Typeface

/** What a loaded typeface is applied to. */
fun interface TypefaceTarget {
    fun applyTypeface(typeface: Typeface?)
}
