@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

// platform: androidx.compose.ui.platform names (the UriHandler and its composition local).

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.platform.UriHandler

/** Opens links (UriHandler). */
typealias LinkOpener = UriHandler

/** Opens links (UriHandler), as the settings hub hands it to its sections. */
typealias LinkHandler = UriHandler

/** The platform's composition locals. */
object PlatformLocals {
    /** LocalUriHandler */
    @JvmField
    val linkOpener: ProvidableCompositionLocal<UriHandler> = LocalUriHandler

    /** LocalDensity */
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalClipboardManager: what copies text (app.ui.compose.ComposeContent's menu and list actions). */
    @JvmField
    val platformHandler: ProvidableCompositionLocal<androidx.compose.ui.platform.ClipboardManager> =
        androidx.compose.ui.platform.LocalClipboardManager
}

/** Density.toDp(TextUnit) for a packed TextUnit, the Dp as its Float value. */
fun Density.spToDp(packed: Long): Float = TextUnit(packed).toDp().value

