package app.ui

import android.net.Uri

/** Where a picked file comes from: its content [uri]. */
data class UriSource(val uri: Uri)
