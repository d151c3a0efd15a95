package app.util

import java.io.Closeable
import app.image.closeQuietly as closeQuietlyImpl

/** The same as app.image's closeQuietly (closes, swallowing checked exceptions only). */
fun Closeable.closeQuietly() = closeQuietlyImpl()
