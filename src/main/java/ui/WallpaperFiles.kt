package ui

import app.player.ActivityTracker
import java.io.File
import java.net.URI
import java.util.UUID

/** How an image wallpaper fills the background, as the theme editor's handlers name it. */
typealias ScaleMode = app.ui.ScaleType

/** The files of the user's image wallpapers (the theme editor's image picker, InputChangeHandler kind 1). */
object ScopeLauncher {
    /** The folder of the wallpapers' files, in the app's files. */
    private fun dir(): File = File(ActivityTracker.context().filesDir, "wallpapers").apply { mkdirs() }

    /**
     * Copies the picked image [uri] into the wallpapers' folder and answers its path (what an
     * ImageSpec's filename holds); null when it can't be read.
     */
    @JvmStatic
    fun storeFile(uri: URI): String? = try {
        val target = File(dir(), "wallpaper_" + UUID.randomUUID())
        uri.toURL().openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        target.absolutePath
    } catch (e: Exception) {
        null
    }

    /** Deletes the wallpaper file [path] when it is one of the wallpapers' folder (null: nothing). */
    @JvmStatic
    fun removeFile(path: String?) {
        val file = File(path ?: return)
        if (file.parentFile?.absolutePath == dir().absolutePath) file.delete()
    }
}
