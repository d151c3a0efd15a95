package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// The section frames and effects of the chat's info sheets (app/chat/ui/ComposeContent.kt), under
// app.ui's names: app.section's frames and app.ui.theme's padding.

/** The padding of a screen's content (app.ui.theme.DEFAULT_PADDING). */
val DEFAULT_PADDING: Dp = app.ui.theme.DEFAULT_PADDING

/** The line between two sections: less room above it unless [maxTopPadding], less below it unless [maxBottomPadding]. */
@Composable
fun SectionDivider(maxTopPadding: Boolean = false, maxBottomPadding: Boolean = true) =
    HorizontalDivider(Modifier.padding(top = if (maxTopPadding) 16.dp else 8.dp, bottom = if (maxBottomPadding) 16.dp else 8.dp))

/** A section of a screen (app.section's SectionView) without a title. */
@Composable
fun SectionView(content: @Composable ColumnScope.() -> Unit) = app.section.SectionView(null, content)

/** The space under a screen's last section (app.section's). */
@Composable
fun SectionBottomSpacer() = app.section.SectionBottomSpacer()

/**
 * Runs [block] with the previous key each time [key] changes after the first composition (not when
 * it is first composed), as a sheet that closes when the open chat changes needs.
 */
@Composable
fun KeyChangeEffect(key: Any?, block: suspend CoroutineScope.(Any?) -> Unit) {
    val previous = remember { mutableStateOf(key) }
    LaunchedEffect(key) {
        if (key != previous.value) {
            val old = previous.value
            previous.value = key
            block(old)
        }
    }
}

/** The steps of a chat session that the chat's sheets are opened at: over the open chat. */
enum class SessionStep { SECONDARY_CHAT }
