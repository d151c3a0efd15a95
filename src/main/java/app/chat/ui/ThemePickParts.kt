package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.theme.ScreenDetails
import app.theme.ThemeName
import app.theme.currentTheme
import app.theme.fromWallpaper
import app.ui.Bitmap2
import app.ui.DialogController
import app.ui.ImageSpec
import app.ui.ReloadAction
import app.ui.ThemedColorSource
import app.ui.sections.ComposeRuntimeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import platform.FileLaunchers

// What DispatchLambda's kinds call: the wallpaper's image pick (kind 2), a quoted item's opening
// (kind 1) and the theme colour's picker (the other kinds).

/** The file pick that the platform was asked for and has not answered yet; null when none is pending. */
@Suppress("UnusedReceiverParameter")
fun AppSettings.Companion.pendingImageRequest(): Any? = FileLaunchers.pending.value

/** The colour source that the wallpaper stands for: its preset, its image or none. */
fun ScreenDetails?.current(): ThemedColorSource = ThemedColorSource.fromWallpaper(this)

/** The image file of a wallpaper's source; null for a preset or none. */
fun ThemedColorSource.image(): String? = (this as? ImageSpec)?.filename

/**
 * Opens item [itemId] of the chat that [chat] holds: when the chat's items lack it, the chat is
 * read again from the core and saved through [repository]; then [items] takes the items, [target]
 * the item's id, and [scrollTo] the item's index. Nothing happens for an item the chat doesn't hold.
 */
@Suppress("FunctionName")
suspend fun DispatchTask(
    repository: AccountRepository,
    chat: MutableState<Any?>,
    target: MutableState<Any?>,
    itemId: Long,
    items: MutableState<Any?>,
    scrollTo: (Any?) -> Any?,
) {
    var album = chat.value as? Album ?: return
    if (album.chatItems.none { it.itemId == itemId }) {
        album = ApiClient.apiGetChat(album.remoteHostId, album.chatInfo.chatType(), album.id) ?: return
        repository.saveAlbum(album.remoteHostId, album.id, album)
        chat.value = album
    }
    val index = album.chatItems.indexOfFirst { it.itemId == itemId }
    if (index < 0) return
    withContext(Dispatchers.Main) {
        items.value = album.chatItems
        target.value = itemId
        scrollTo(index)
    }
}

/**
 * The picker of the theme's colour [name]: the wallpaper's [image] and the colours of its [source]
 * and of the theme; a tap on one hands it to [onPick] and closes the picker.
 */
@Suppress("UnusedReceiverParameter")
fun ComposeRuntimeHelper.Companion.selectTheme(name: ThemeName, source: ThemedColorSource, image: Bitmap2, onPick: ReloadAction) {
    val dialogs = DialogController.primary
    dialogs.enqueue {
        val theme = currentTheme.value
        val scheme = MaterialTheme.colorScheme
        val colors = listOf(
            Color(source.primaryColor(theme.base, scheme.primary.value.toLong()).toULong()), Color(source.secondaryColor(theme.base).toULong()),
            scheme.primary, scheme.secondary, scheme.tertiary,
        ).distinct()
        AlertDialog(
            onDismissRequest = { dialogs.hideAlert() },
            confirmButton = {},
            dismissButton = { TextButton({ dialogs.hideAlert() }) { Text(text.localized(app.flow.Strings.cancel)) } },
            title = { Text(name.name) },
            text = {
                androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Image(image, null, Modifier.size(96.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (color in colors) {
                            Box(Modifier.size(32.dp).background(color, CircleShape).clickable { dialogs.hideAlert(); onPick.invoke(color) })
                        }
                    }
                }
            },
        )
    }
}
