package app.files

import android.os.Environment
import androidx.compose.runtime.Composer
import app.chat.ui.filePath
import app.model.CIFile
import app.player.FileUtils
import java.io.File

/** Saves a message's [file] to the device: a copy in the Downloads folder, under the file's name. */
class FileSaver(@JvmField val file: CIFile) {
    /** Copies the file (once it is on this device) to the Downloads folder; the copy, or null when there is nothing to copy. */
    fun save(): File? {
        val path = FileUtils.filePath(file) ?: return null
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        return File(path).copyTo(File(folder, file.fileName), overwrite = true)
    }
}

/** The savers of a message's action sheet (app.chat.ui.AppRestarter kind 1). */
object FileSavers {
    /** The saver of [file], kept for the composition. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberSaver(file: CIFile, composer: Composer, changed: Int): FileSaver {
        val kept = composer.rememberedValue()
        if (kept is FileSaver && kept.file == file) return kept
        return FileSaver(file).also { composer.updateRememberedValue(it) }
    }
}
