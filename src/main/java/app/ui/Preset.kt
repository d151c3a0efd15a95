/*
 * Preset setting whose presetScale is the looked-up factor, or 1f when the lookup gives none.
 */
package app.ui

data class Preset(
    val filename: String,
    override val scale: Float?) : Setting() {
    val presetScale = PresetInfo.lookup(filename)?.factor ?: 1f
}
