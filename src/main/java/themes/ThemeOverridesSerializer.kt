package themes

import overrides.FloatEntry

/** A table of float entries by an int key, in the order they were put. */
class ThemeOverridesSerializer : LinkedHashMap<Int, FloatEntry>()
