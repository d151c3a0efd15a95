package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith
import text.LocalizedText
import text.localized

/** Texts read outside of composition. */
object PlainStrings {
    @JvmStatic
    fun get(key: LocalizedText): String = localized(key)
}

/** Sheets, for compiled bodies that draw with their composer. */
object Sheets {
    /** A sheet of [modifier] that draws [content] (a composable lambda of a column) in a column. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sheet(
        modifier: androidx.compose.ui.Modifier,
        shape: Any?,
        color: Any?,
        contentColor: Any?,
        scrollable: Boolean,
        dense: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer) {
        Surface(modifier.fillMaxWidth()) {
            Column {
                (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
