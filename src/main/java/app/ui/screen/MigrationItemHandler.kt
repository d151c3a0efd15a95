package app.ui.screen

import androidx.compose.runtime.MutableState
import app.chat.ui3.archiveImport
import java.io.File

/** The pick of an archive in the migration folder's list (kind 2): [owner] takes its import; [content] is the folder. */
class MigrationItemHandler(private val owner: MutableState<Any?>, private val content: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(item: String) {
        owner.value = archiveImport(File(content as File, item))
    }
}
