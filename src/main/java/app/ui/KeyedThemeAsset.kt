package app.ui

/** A theme's image asset, known by its [key]. */
class KeyedThemeAsset(val key: String)
