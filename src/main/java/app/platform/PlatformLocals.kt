package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.LayoutDirection

/** What opens links on this platform. */
typealias PlatformHandler = UriHandler

/** The platform's composition locals, under the names that compiled bodies read. */
object PlatformLocals {
    @JvmField val LocalPlatformHandler: ProvidableCompositionLocal<UriHandler> = LocalUriHandler
    @JvmField val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}
