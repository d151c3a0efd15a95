package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import model.SectionModel

/** The icons of SectionRenderer's screens. */
object AppIcons {
    /** The warning sign above a recovery phrase. */
    @JvmStatic
    fun warning(): ImageVector = Icons.Filled.Warning
}

/**
 * Whether the passphrase typed into [selection] (while [visible]) is [user]'s own name (SectionRenderer's kind 0,
 * kind 20): the first mode then shows its notice.
 */
class StateLambda(
    private val selection: MutableState<String?>,
    private val user: SectionModel,
    private val visible: State<Boolean>,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = visible.value && selection.value?.trim() == user.displayName
}
