package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ConnectionStats
import app.model.GroupInfo
import app.model.GroupMember

/** Comparisons of a text field's key event types. */
object TextFieldScreen {
    @JvmStatic fun typeEquals(a: Int, b: Int): Boolean = a == b

    /**
     * A group member's info, as app/sync/DispatchLambda2.java (mode 0) restarts it: the member
     * info frame (app.sync.memberInfo) for [state]'s member (else [member]) of [group], with the
     * connection's [stats] and its security [code], shown when [showCode].
     */
    @JvmStatic
    fun render(
        rhId: Long?, group: GroupInfo, member: GroupMember, state: MutableState<*>, stats: ConnectionStats?, code: String?,
        settings: AppSettings, showCode: Boolean, close: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int,
    ) = composables.drawWith(composer) {
        app.sync.memberInfo(rhId, group, state.value as? GroupMember ?: member, stats, code, showCode, settings.developerTools == true, close, onClose)
    }
}
