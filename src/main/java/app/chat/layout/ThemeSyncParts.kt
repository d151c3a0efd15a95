package app.chat.layout

import app.chat.ui.pathForName
import app.model.AppSettings
import app.model.JsonConfig
import app.model.SettingsRepository
import app.player.FileUtils
import app.theme.ScreenDetails
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.ui.ScopeLauncher
import java.io.File
import java.net.URI
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

// The members that ThemeSyncLambda calls on the app's classes, beside it.

/** The override's wallpaper (none: an empty one). */
val ThemeModeOverride.style: ScreenDetails get() = wallpaper ?: ScreenDetails()

/** The override with [style] as its wallpaper. */
fun ThemeModeOverride.copy(style: ScreenDetails?): ThemeModeOverride = copy(wallpaper = style)

/** The wallpaper's image (its file name or URI). */
val ScreenDetails.image: String? get() = filename

/** The wallpaper with [image] as its file. */
fun ScreenDetails.copy(image: String?): ScreenDetails = copy(filename = image)

/** A copy of the wallpaper that shares nothing with it. */
fun ScreenDetails.snapshot(): ScreenDetails = copy()

/** The full path of the app's file [path] (an absolute path stays as it is). */
fun FileUtils.resolvePath(path: String?): String =
    if (path == null || File(path).isAbsolute) path.orEmpty() else pathForName(path) ?: path

/** [uri] as text. */
fun ScopeLauncher.uriToString(uri: URI): String = uri.toString()

/** Drops the image [image] from the image caches: wallpapers are read from their file each time they are drawn, so nothing holds it. */
@Suppress("UNUSED_PARAMETER")
fun ScopeLauncher.evictImage(image: Any?) {}

/** Stores [overrides] as the theme of profile [ownerId] (none: the current one); null removes it. */
fun AppSettings.Companion.saveThemeOverrides(ownerId: Long?, overrides: ThemeModeOverrides?) {
    val id = ownerId ?: currentUser.value?.userId ?: return
    val entry = overrides?.light ?: overrides?.dark
    SettingsRepository.putString("userTheme.$id", entry?.let { JsonConfig.json.encodeToString(ThemeModeOverride.serializer(), it) })
}

/** Cancels the job, if any, with [cause]. */
fun Job?.i(cause: CancellationException?) {
    this?.cancel(cause)
}
