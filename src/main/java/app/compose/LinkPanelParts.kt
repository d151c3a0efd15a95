package app.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.model.AccountRepository
import app.model.Member
import composables.drawWith
import resource.StringResource

/** A member's label in the linked session's member line (kinds 4 and 5): its name. */
class LabelLambda(private val kind: Int) : (Member) -> CharSequence {
    override fun invoke(member: Member): CharSequence = member.name
}

/** The time of a chat's last item. */
object Time {
    /** The time of chat [chatId]'s last item, when it has one. */
    @JvmStatic
    fun view(chatId: Long?, composer: Composer, changed: Int) = drawWith(composer) {
        val ts = AccountRepository.chats.value.firstOrNull { it.chatInfo.id == chatId }?.chatItems?.lastOrNull()?.meta?.itemTs
        if (ts != null) Text(ts.toString())
    }
}

/** The action rows of the linked-device settings. */
object TraceHelper {
    /** A row with [icon] and the text [label]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun actionItem(
        icon: Painter?, label: StringResource, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, iconColor: Any?, textColor: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        TextButton(onClick, enabled = enabled) {
            if (icon != null) Icon(icon, null)
            Text(app.player.ResourceResolver.resolve(label))
        }
    }
}
