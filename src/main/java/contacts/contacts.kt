package contacts

// contacts: the reaction menu entry (name, image, onClick) under the name that package contacts'
// callers import; app/chat/ui/SectionContentLambda4.java builds app.ui.compose.ComposeContent's
// kind 10 (the avatar of an entry by its name) with it.

typealias ContactCard = app.chat.layout.ChatItemReactionMenuItem

/** The clipboard, as app.sync.ItemLoader copies a group's new link to it (app.platform names it the same). */
typealias ContactHolder = androidx.compose.ui.platform.ClipboardManager
