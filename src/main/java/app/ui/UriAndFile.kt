package app.ui

import android.net.Uri
import java.io.File

/** A picked item: its content URI and the file it was copied to, either possibly absent. */
data class UriAndFile(val uri: Uri?, val file: File?)
