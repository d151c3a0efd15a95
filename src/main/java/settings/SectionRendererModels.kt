package settings

/** The profile whose names SectionRenderer's kind 4 edits: its [displayName] heads the screen. */
class ItemDetails(@JvmField val displayName: String)

/** The settings that SectionRenderer's PIN modal and toggle row act for (they hold no values of their own here). */
class SettingsModel
