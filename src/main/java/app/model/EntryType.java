package app.model;

/** The kind of chat an entry belongs to: a contact's direct chat or a group (EnumMappings' switch table). */
public enum EntryType {
    DIRECT,
    GROUP;

    /** The enum's companion, as compiled callers reach it. */
    public static final EntryTypeCompanion Companion = new EntryTypeCompanion();
}
