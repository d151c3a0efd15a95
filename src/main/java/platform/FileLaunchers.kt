package platform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/**
 * A file picker launcher: [launch] asks the host for a file to open (or, with [save], a place to
 * save one); the host answers through [complete], which hands the chosen uri (or null) to
 * [onResult].
 */
class FileLauncher(@JvmField val save: Boolean, @JvmField var onResult: (Any?) -> Unit) {
    /** Asks for a file; [input] is the mime types (open) or the suggested name (save). */
    fun launch(input: Any?) {
        FileLaunchers.pending.value = this to input
    }

    /** The host's answer: the chosen file's uri, or null when the picker was cancelled. */
    fun complete(uri: Any?) {
        if (FileLaunchers.pending.value?.first === this) FileLaunchers.pending.value = null
        onResult(uri)
    }
}

/** The file pickers of the settings' sections (rememberLauncherForActivityResult for documents). */
object FileLaunchers {
    /** The launcher that asked last and its input, until the host answers. */
    @JvmField
    val pending = mutableStateOf<Pair<FileLauncher, Any?>?>(null)

    /** A launcher remembered in the composition: [save] picks a place to save, else a file to open. */
    @JvmStatic
    fun remember(save: Boolean, onResult: (Any?) -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): FileLauncher {
        composer.startReplaceGroup(-1163590541)
        var launcher = composer.rememberedValue()
        if (launcher !is FileLauncher || launcher.save != save) {
            launcher = FileLauncher(save, onResult)
            composer.updateRememberedValue(launcher)
        } else {
            launcher.onResult = onResult
        }
        composer.endReplaceGroup()
        return launcher
    }
}
