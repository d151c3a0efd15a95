/*
 * Draws a group's info footer as one padded, full-width column of text buttons, and each button
 * only forwards its click to the callback the caller supplied.
 */
package app.call.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatInfoStrings
import app.model.GroupInfo
import text.localized

/**
 * The foot of a group's info list: Add members (where [canAdd]: the user's role allows it), the
 * group's preferences, and Clear chat.
 */
class SectionLambda(
    private val groupInfo: GroupInfo,
    private val canAdd: Boolean,
    private val onAddMembers: () -> Unit,
    private val onPreferences: () -> Unit,
    private val onClear: () -> Unit,
) {
    /**
     * The LazyItemScope lets this be called as a lazy list item's content; the body never uses the
     * scope.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // When canAdd is false the button is left out, not disabled, so the column holds two
            // buttons.
            if (canAdd) TextButton(onAddMembers) { Text(localized(ChatInfoStrings.addMembers)) }
            TextButton(onPreferences) { Text(localized(app.sync.GroupPreferencesTexts.title)) }
            // Only this label takes the theme's error colour.
            TextButton(onClear) { Text(localized(ChatInfoStrings.clearChat), color = MaterialTheme.colors.error) }
        }
    }
}
