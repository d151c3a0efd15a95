package app.types

/** The two kinds of a settings section that app.ui.sections.EnumMapping maps by ordinal. */
enum class SectionType {
    Primary,
    Secondary;

    /** The kinds' holder, which compiled code reads before a kind's ordinal. */
    companion object
}
