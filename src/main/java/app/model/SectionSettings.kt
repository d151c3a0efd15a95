package app.model

/** A section of information that the network settings show (app.server's SectionContent): its [details]. */
class SectionSettings(val details: SectionDetails)

/** The lines of text [items] of a section and its link [label], an address that a tap opens. */
class SectionDetails(val items: List<String>, val label: String)
