package app.resources

import com.ixvinia.app.R
import resource.StringResource

/** The string resources of the wallet's send form (amount entry, recipient, fee), under the holder name that its screen imports. */
object Res {
    object string {
        val title_read_only = StringResource(R.string.send_form_title_read_only)
        val title_with_symbol = StringResource(R.string.send_form_title_with_symbol)
        val asset_subtitle = StringResource(R.string.send_form_asset_subtitle)
        val amount_unit = StringResource(R.string.send_form_amount_unit)
        val max_notice = StringResource(R.string.send_form_max_notice)
        val max_hint = StringResource(R.string.send_form_max_hint)
        val max_label = StringResource(R.string.send_form_max_label)
        val amount_invalid = StringResource(R.string.send_form_amount_invalid)
        val available_balance = StringResource(R.string.send_form_available_balance)
        val field_label = StringResource(R.string.send_form_field_label)
        val field_error = StringResource(R.string.send_form_field_error)
        val network_fee = StringResource(R.string.send_form_network_fee)
        val address_scanned = StringResource(R.string.send_form_address_scanned)
        val confirm = StringResource(R.string.send_form_confirm)
        val cancel = StringResource(R.string.send_form_cancel)
    }

    /** A menu entry's text (its argument fills the format), the icon of an entry still in progress, the menu's last row and its icon. */
    @JvmField val entryFormat = StringResource(R.string.menu_entry_format)
    @JvmField val pendingIcon = resource.ResourceIdParcel(R.drawable.refresh_icon)
    @JvmField val extraLabel = StringResource(R.string.menu_entry_other)
    @JvmField val extraIcon = resource.ResourceIdParcel(R.drawable.link_icon)

    /** A countdown's time left in seconds, and its text once no time is left. */
    @JvmField val secondsFormat = StringResource(R.string.countdown_seconds)
    @JvmField val noTimeLabel = StringResource(R.string.countdown_done)
}

/** The profile list's title and its details' title. */
val Res.string.list_header: StringResource get() = StringResource(R.string.list_title)
val Res.string.details_header: StringResource get() = StringResource(R.string.details_section_title)
