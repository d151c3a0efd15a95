package app.strings

import androidx.compose.runtime.Composer
import text.LocalizedText
import text.localized

/** Texts read in composition, for compiled bodies. */
object StringResources {
    @JvmStatic
    fun stringResource(key: LocalizedText, composer: Composer): String = localized(key)
}
