package app.platform

/** Compose's link opener, as the wallet's asset sheet names it (AssetClickHandler's navigator). */
typealias ChatCallbacks = androidx.compose.ui.platform.UriHandler

/** Compose's clipboard, as the wallet's asset sheet names it (AssetClickHandler's formatter). */
typealias ContactHolder = androidx.compose.ui.platform.ClipboardManager
