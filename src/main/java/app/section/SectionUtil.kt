package app.section

/** The click handler of a chain row, which stores its chain as the selected one: [SetValueAction]. */
typealias SectionUtil = SetValueAction
