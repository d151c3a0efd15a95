package app.modal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

/**
 * The app's modal sheet, over what is drawn below it: the screen behind is dimmed ([scrimColor], a
 * packed Color; 0 for the default dim) and the sheet rises from the bottom with [header], [content]
 * and [footer]. While [dismissible], back and (when [dismissOnClickOutside]) a tap on the dimmed
 * screen call [onDismissRequest]. [limitWidth] keeps the sheet at most 600 dp wide, [fillHeight]
 * makes it as tall as the screen, [scrollable] scrolls its content; [onKeyEvent] sees the keys
 * that reach the sheet. Callers: ModalShowAction (showCustomModal), L4.g_2.n and
 * dialogs.AlertDialogs.AlertDialog (app.keyentry.DialogContent, ToolbarWrapper).
 */
@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    dismissible: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    limitWidth: Boolean = true,
    scrimColor: Long = 0L,
    modifier: Modifier = Modifier,
    fillHeight: Boolean = false,
    scrollable: Boolean = true,
    onKeyEvent: ((KeyEvent) -> Boolean)? = null,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Any?,
) {
    BackHandler(enabled = dismissible, onBack = onDismissRequest)
    val scrim = if (scrimColor == 0L) Color.Black.copy(alpha = 0.4f) else Color(scrimColor.toULong())
    Box(
        Modifier.fillMaxSize()
            .background(scrim)
            .clickable(remember { MutableInteractionSource() }, null) {
                if (dismissible && dismissOnClickOutside) onDismissRequest()
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        var sheetModifier = if (limitWidth) modifier.widthIn(max = 600.dp) else modifier
        sheetModifier = sheetModifier.fillMaxWidth()
        if (fillHeight) sheetModifier = sheetModifier.fillMaxHeight()
        if (onKeyEvent != null) sheetModifier = sheetModifier.onKeyEvent(onKeyEvent)
        Surface(
            // Taps on the sheet itself do not reach the dimmed screen.
            sheetModifier.clickable(remember { MutableInteractionSource() }, null) {},
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = MaterialTheme.colors.background,
        ) {
            Column(Modifier.padding(vertical = 16.dp)) {
                header?.invoke(this)
                val body = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
                Column(body.weight(1f, fill = false)) { content() }
                footer?.invoke(this)
            }
        }
    }
}
