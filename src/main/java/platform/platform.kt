package platform

// platform: androidx.compose.ui.platform names (the UriHandler and its composition local).

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

/** Opens links (UriHandler). */
typealias LinkOpener = UriHandler

/** The platform's composition locals. */
object PlatformLocals {
    /** LocalUriHandler */
    @JvmField
    val linkOpener: ProvidableCompositionLocal<UriHandler> = LocalUriHandler
}
