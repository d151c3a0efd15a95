package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.data.FormModel

/** A form's section, as app/sync/DispatchLambda2.java (mode 2) restarts it. */
object FormSection {
    /**
     * [title] and the texts under it; a tap on the title hands it to [onLabel], a tap on the texts
     * runs [onClick] while [expanded]; [content] runs for [model] while the section shows.
     */
    @JvmStatic
    fun render(
        model: FormModel, title: String, first: String?, second: String?, third: String?, fourth: String?,
        expanded: Boolean, onClick: () -> Unit, content: suspend (FormModel) -> Unit, onLabel: (String) -> Unit,
        composer: Composer, changed: Int,
    ) = composables.drawWith(composer) {
        LaunchedEffect(model) { content(model) }
        Column {
            Text(title, Modifier.clickable { onLabel(title) })
            Column(if (expanded) Modifier.clickable { onClick() } else Modifier) {
                for (text in listOfNotNull(first, second, third, fourth)) Text(text)
            }
        }
    }
}
