package entries

/** The entry a page shows. */
class Entry
