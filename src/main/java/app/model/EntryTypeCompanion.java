package app.model;

/** EntryType's companion (EntryType.Companion), which compiled callers touch to load the enum. */
public final class EntryTypeCompanion {
}
