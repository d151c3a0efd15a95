package unit

/** The sp sizes as SectionRenderer imports them (units.TextUnits). */
typealias TextUnits = units.TextUnits
