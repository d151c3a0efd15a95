/*
 * Gathers a member's data for the group and shows it in a dialog. The second element of the
 * member-details result is always fetched, and the member text is fetched only when
 * member.hasText(), staying null otherwise. Both values go, with the member, group, state and
 * onClose, into PagerScreenLambda, which DialogHost.show displays.
 */
package app.sync

import androidx.compose.runtime.MutableState
import com.ixvinia.common.platform.appSettings
import compose.ComposableIcon
import app.model.AppSettings
import model.GroupInfo
import model.GroupMember
import app.ui.DialogHost

suspend fun MessageLoader(
    chatType: Long?,
    group: GroupInfo,
    member: GroupMember,
    state: MutableState<Any?>,
    onClose: () -> Unit,
) {
    // A null details result gives a null secondaryKey instead of stopping, so the dialog is still
    // shown.
    val secondaryKey = AppSettings.api.loadMemberDetails(chatType, group.id, member.id)?.second
    var derives_Comparable: String? = null
    if (member.hasText()) {
        derives_Comparable = appSettings().api.loadMemberText(chatType, group.id, member.id)?.second
    }

    val dialogKey = DialogHost.instance
    val screenLambda = PagerScreenLambda(member, chatType, group, state, secondaryKey, derives_Comparable, onClose, 1)

    DialogHost.show(dialogKey, false, null, ComposableIcon(screenLambda, true, -2105531655), 14)
}
