package app.section

import F0.G_2
import app.ui.common.pendingText

/**
 * Each call builds a new ThemeDefaults.
 */
internal val disposeEffect: (G_2) -> ThemeDefaults = { ThemeDefaults() }

// Stores the scanned text so the next screen can pick it up.
internal val onScanned: (String) -> Unit = { scannedResult ->
    pendingText = scannedResult
}

/**
 * An event of the send form for the screen that hosts it; kind 1 asks for the QR scanner (the
 * form's scan button, DeferredAction kind 0, sends it once focus and keyboard are gone).
 */
class ScanEffect(@JvmField val kind: Int)
