package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A theme of the catalog, by its id. */
class ThemeEntry(val themeId: String?)

/** The theme picked in the settings (null: none picked). */
class ThemeSelection(val picked: MutableState<ThemeEntry?> = mutableStateOf(null))

/** One of the theme's two image slots and the asset it shows (null: empty). */
class ThemeSlot(val asset: Any? = null)

/** The theme's primary and secondary slots. */
class ThemeSlots(val primary: ThemeSlot?, val secondary: ThemeSlot?)

/** The theme part of the UI's state. */
class ThemeUiState(val themeSlots: ThemeSlots?)
