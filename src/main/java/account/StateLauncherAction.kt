package account

import androidx.compose.runtime.MutableState
import platform.FileLauncher

/**
 * The open action of the file section: clears [selection] and asks [launcher] for a file of any
 * type. [kind] is the variant number that the compiled call sites pass.
 */
class StateLauncherAction(
    @JvmField val kind: Int,
    @JvmField val selection: MutableState<Any?>,
    @JvmField val launcher: Any?,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        (launcher as FileLauncher).launch(arrayOf("*/*"))
    }
}
