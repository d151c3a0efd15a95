package app.ui

/** Which migrations of the store a start confirms: upgrades only ([YesUp]) or upgrades and downgrades ([YesUpDown]). */
enum class DirectionPolicy { YesUp, YesUpDown }
