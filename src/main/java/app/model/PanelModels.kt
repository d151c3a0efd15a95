package app.model

/** A group of widgets' panel (BatchTask kind 1): its [title]. */
class PanelModel(@JvmField val title: String = "")

/** A panel's source of sections (MultiOperationTask kind 3): its [title]. */
class SectionSource(@JvmField val title: String = "")

/** A panel's action (MultiOperationTask kind 3): its [label] and what it [run]s. */
class Action(@JvmField val label: String = "", @JvmField val run: () -> Unit = {})

/** The media of a chat's items, as its poll reschedules them (app.chat.ui2.pollCoroutine). */
class AlbumPayload(@JvmField val media: List<ChatMessage>)
