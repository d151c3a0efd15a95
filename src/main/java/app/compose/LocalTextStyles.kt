package app.compose

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** The current text styles (Material 2 LocalTypography), as composer.consume(LocalTextStyles.local) reads them. */
object LocalTextStyles {
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = A0.e4_2.b
}

/** The current text styles, as composer.consume(LocalTextStyles) reads them (app.ui.compose.ComposeContent). */
fun androidx.compose.runtime.Composer.consume(styles: LocalTextStyles): androidx.compose.material.Typography =
    consume(styles.local)
