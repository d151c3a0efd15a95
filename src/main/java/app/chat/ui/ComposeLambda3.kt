package app.chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.model.User2
import app.player.ResourceResolver
import app.ui.sections.ShareAction
import composables.drawWith

/**
 * The body of the report dialog that ShareAction's kind 0 opens: the name typed into [query], then the two
 * buttons that save [items] of [user] under it (ShareAction's kind 1 with the flag on, kind 2 with it off).
 */
class ComposeLambda3(
    private val query: MutableState<Any?>,
    private val items: State<*>,
    private val repository: AppSettings,
    private val user: User2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        OutlinedTextField(query.value as String? ?: "", { query.value = it })
        Row {
            TextButton(ShareAction(repository, user, query, items, 2)::invoke) { Text("Save") }
            TextButton(ShareAction(repository, user, query, items, 1)::invoke) { Text(ResourceResolver.resolve(ConstantRegistry.reportAction)) }
        }
    }
}
