package theme

import app.model.ApiClient
import app.model.ColorParser

/** Java callers reach the app's preferences as ColorDefaults.parser. */
object ColorDefaults {
    /** The app's preferences (ApiClient.getPrefs()). */
    @JvmField
    val parser: ColorParser = ApiClient.getPrefs() as ColorParser
}
