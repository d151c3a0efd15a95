package platform

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import resource.StringResource

/** The device's traits that settings screens ask about. */
class DeviceInfo {
    /** Whether pagers may be swiped (a touch screen: always on Android). */
    fun supportsSwipe(): Boolean = true

    companion object {
        /** This device. */
        @JvmField val current = DeviceInfo()
    }
}

/** The platform the app runs on (Android) and its pointer helpers. */
class Platform {
    /** Whether this is a desktop build: never on Android. */
    fun isDesktop(): Boolean = false

    companion object {
        /** This platform. */
        @JvmField val current = Platform()

        /** A secondary (right) click runs [action]; Android has none, so [modifier] is returned as is. */
        @JvmStatic
        fun onSecondaryClick(modifier: Modifier, @Suppress("UNUSED_PARAMETER") action: () -> Any?): Modifier = modifier
    }
}

/** A change callback that hands the new value to [onChange] (settings switches, pickers and file results). */
class ValueCallback(@JvmField val kind: Int, @JvmField val onChange: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onChange(value)
}

/** The text of [res] in the app's language. */
fun localizedString(res: StringResource): String = app.player.ResourceResolver.resolve(res)

/** A remembered file picker: [open] picks a file to open, else a place to save; its answer goes to [onResult]. */
fun rememberFilePicker(open: Boolean, onResult: (Any?) -> Any?, composer: Composer, changed: Int): FileLauncher =
    FileLaunchers.remember(!open, { onResult(it) }, composer, changed)
