package android.support.v4.media.session

import androidx.compose.runtime.Composable
import text.LocalizedText
import text.localized
import views.ValueRow

/** Texts of a group member's section rows. */
object MemberRowTexts {
    @JvmField val message = LocalizedText("member_send_message", "Send direct message")
    @JvmField val options = LocalizedText("member_more_options", "More options")
}

/** A group member's primary row: sends the member a direct message ([onClick]), offered while [enabled] (the member is active). */
@Composable
fun MemberPrimaryRow(onClick: () -> Unit, enabled: Boolean) {
    ValueRow(localized(MemberRowTexts.message), null, if (enabled) onClick else null)
}

/** A group member's row that opens the member's further options ([onClick]). */
@Composable
fun MemberOptionsRow(onClick: () -> Unit) {
    ValueRow(localized(MemberRowTexts.options), null, onClick)
}
