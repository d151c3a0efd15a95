package app.model

/** A group of widgets' panel (BatchTask kind 1): its [title]. */
class PanelModel(@JvmField val title: String = "")

/** A panel's source of sections (MultiOperationTask kind 3): its [title] and what it holds ([content]: EmptyContent, a ListContent or a MessageContent). */
class SectionSource(@JvmField val title: String = "", @JvmField val content: Any? = EmptyContent) {
    /** The text that the section shows: its content's text (a link's text is its address), else its title; null when both are empty. */
    fun displayText(): String? = ((content as? MessageContent)?.text ?: "").ifEmpty { title }.ifEmpty { null }
}

/** A section with nothing to show. */
object EmptyContent

/** A section of two lists: [primary] shown at once, [secondary] under "show more". */
class ListContent(@JvmField val primary: List<String>, @JvmField val secondary: List<String>)

/** A panel's action (MultiOperationTask kind 3): its [label] and what it [run]s. */
class Action(@JvmField val label: String = "", @JvmField val run: () -> Unit = {})

/** The media of a chat's items, as its poll reschedules them (app.chat.ui2.pollCoroutine). */
class AlbumPayload(@JvmField val media: List<ChatMessage>)

/** A group as a row of the accounts and search lists addresses it (ComposableLambdaAdapter: app.model.Modifier). */
class Modifier(@JvmField val group: GroupInfo)

/** A chat's connection settings as its retry row shows them (ComposableLambdaAdapter kind 13): the chat's settings. */
class ConnSettings(@JvmField val settings: ChatSettingsRecord = ChatSettingsRecord())
