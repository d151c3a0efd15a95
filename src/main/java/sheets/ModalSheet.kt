package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A modal sheet over the screen: the screen behind is dimmed, a tap on it dismisses the sheet
 * ([onDismiss]); the sheet rises from the bottom and scrolls its [content].
 */
@Composable
fun ModalSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Box(
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Surface(
            Modifier.fillMaxWidth()
                // Taps on the sheet itself do not reach the dimmed background.
                .clickable(remember { MutableInteractionSource() }, null) {},
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = MaterialTheme.colors.background,
        ) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 16.dp), content = content)
        }
    }
}

/** A modal that takes the whole place it is shown on, as the group's preferences (memberSheet) open it. */
object ModalSheet {
    /** [content] in a scrolling column under a Back button; Back (the button or the system's) runs [onDismiss]. */
    @Composable
    fun modal(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        androidx.activity.compose.BackHandler(onBack = onDismiss)
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                androidx.compose.material.TextButton(onClick = onDismiss) { androidx.compose.material.Text(text.localized(app.chat.ui.ChatStrings.back)) }
                content()
            }
        }
    }
}
