package app.header

import androidx.compose.runtime.Composer

/** A form's title line, as Kotlin callers with a composer reach it (headers.SectionTitle). */
object CircularLoader {
    /** The title [text] ([host]: the remote host it concerns), [padding] under it. */
    @JvmStatic
    fun title(text: String, host: Pair<*, *>?, small: Boolean, padding: Float, centered: Boolean, composer: Composer, changed: Int, defaults: Int) =
        headers.SectionTitle(text, host, small, padding, centered, composer, changed, defaults)
}
