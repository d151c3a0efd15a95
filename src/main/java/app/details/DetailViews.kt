package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith

/** Detail texts, for compiled bodies that draw with their composer. */
object DetailViews {
    /** [details] (e.g. the JSON of an item the core could not read), selectable and scrolled. */
    @JvmStatic
    fun details(details: String, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            SelectionContainer { Text(details) }
        }
    }
}
