package app.model

/** Which of a member's further options show: [isVisible] while there are any. */
class SectionOptions(private val visible: Boolean) {
    fun isVisible(): Boolean = visible
}

// The small models that the settings sections' state lambdas (app.ui.sections.SectionStateLambda) read.

/** How often a section's action repeats; Never: it does not. */
enum class RepeatOption { Never }

/** Which identity a connection uses: its own isolated one, or the user's name. */
enum class IdentityMode { ISOLATE, USERNAME }

/** The options of one entry of a section's list; [enabled]: they are on. */
data class EntryOptions(val enabled: Boolean)

/** One entry of a section's list and its options (null: none). */
data class OptionEntry(val options: EntryOptions?)

/** The entries of a typed list, one per comma or whitespace separated word. */
data class ParsedEntries(val entries: List<String>) {
    companion object {
        /** The entries of [text]; null when it holds none. */
        fun parse(text: String): ParsedEntries? =
            text.split(',', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }
                .takeIf { it.isNotEmpty() }?.let { ParsedEntries(it) }
    }
}
