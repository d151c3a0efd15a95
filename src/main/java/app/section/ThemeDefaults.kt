package app.section

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the scanner's DisposableEffect gives back (ScanEffect's disposeEffect builds a new one each
 * time): the effect keeps nothing that must be released when the scanner leaves the composition.
 */
class ThemeDefaults : DisposableEffectResult {
    override fun dispose() {
    }
}
