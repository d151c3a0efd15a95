package app.model

/** A chat's own delivery receipts setting ([enabled]; null: it follows the profile's). */
class ReceiptsSetting(@JvmField val enabled: Boolean?)

/** A contact's chat settings as app.ui.sections.ReminderToggle counts them: [flags], its delivery receipts. */
class ContactReceipts(@JvmField val flags: ReceiptsSetting)

/** A group's chat settings as app.ui.sections.ReminderToggle counts them: [settings], its delivery receipts. */
class GroupReceipts(@JvmField val settings: ReceiptsSetting)

/** A chat with a contact (DirectChat), whose [content] holds its own delivery receipts setting when the info was built. */
sealed class LegacyReminderHolder(@JvmField val content: ContactReceipts) : ChatInfo() {
    constructor(contactId: Long) : this(ContactReceipts(ReceiptsSetting(ChatSettingsStore.get(ContactConnectionKind.Direct, contactId)?.sendRcpts)))
}

/** A chat of a group (GroupChat), whose [content] holds its own delivery receipts setting when the info was built. */
sealed class SyncSettingsHolder(@JvmField val content: GroupReceipts) : ChatInfo() {
    constructor(group: GroupInfo) : this(
        GroupReceipts(ReceiptsSetting((ChatSettingsStore.get(ContactConnectionKind.Group, group.groupId) ?: group.chatSettings).sendRcpts)),
    )
}
