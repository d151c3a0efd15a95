package app.model

import androidx.compose.runtime.mutableIntStateOf
import java.io.File
import java.util.Properties

/**
 * The store of the app's preferences (Android keeps them in the app's shared preferences): one
 * string per key, kept in memory and, once [storeFile] is set, written to that file on every
 * change and read back from it. ApiClient.getPrefs() / getSettings() hands them out typed.
 */
class SettingsRepository private constructor() {
    companion object {
        private val values = Properties()

        /** The file the preferences are kept in; null keeps them in memory only. */
        @JvmStatic
        var storeFile: File? = null
            set(value) {
                synchronized(values) {
                    field = value
                    values.clear()
                    if (value != null && value.isFile) value.inputStream().use { values.load(it) }
                }
            }

        @JvmStatic
        fun getPreferences(): AppPreferences = ApiClient.getPrefs()

        /** The typed preferences (ApiClient.getPrefs()), as other callers reach them (SettingsStore.instance().chat). */
        @JvmStatic
        fun instance(): AppPreferences = ApiClient.getPrefs()

        @JvmStatic
        fun settings(): AppPreferences = ApiClient.getPrefs()

        /** The typed preferences (ApiClient.getPrefs()), as app.flow.AppDialogs reads them. */
        @JvmStatic
        fun appContext(): AppPreferences = ApiClient.getPrefs()

        @JvmStatic
        fun getString(key: String): String? = synchronized(values) { values.getProperty(key) }

        /** Counts the writes, so that Compose state read from preferences follows them. */
        internal val changes = mutableIntStateOf(0)

        @JvmStatic
        fun putString(key: String, value: String?) {
            synchronized(values) {
                if (value == null) values.remove(key) else values.setProperty(key, value)
                changes.intValue++
                storeFile?.let { file ->
                    file.parentFile?.mkdirs()
                    file.outputStream().use { values.store(it, "app preferences") }
                }
            }
        }

        /** Removes every stored preference, so that each reads as its default again (SettingsHelper.reset). */
        @JvmStatic
        fun clear() {
            for (key in synchronized(values) { values.stringPropertyNames().toList() }) putString(key, null)
        }

        internal fun boolPref(key: String, default: Boolean): SharedPreference<Boolean> =
            SharedPreference({ getString(key)?.toBooleanStrictOrNull() ?: default }, { putString(key, it.toString()) })

        internal fun intPref(key: String, default: Int): SharedPreference<Int> =
            SharedPreference({ getString(key)?.toIntOrNull() ?: default }, { putString(key, it.toString()) })

        internal fun floatPref(key: String, default: Float): SharedPreference<Float> =
            SharedPreference({ getString(key)?.toFloatOrNull() ?: default }, { putString(key, it.toString()) })

        internal fun stringPref(key: String, default: String?): SharedPreference<String?> =
            SharedPreference({ getString(key) ?: default }, { putString(key, it) })

        internal inline fun <reified E : Enum<E>> enumPref(key: String, default: E): SharedPreference<E> =
            SharedPreference(
                { getString(key)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default },
                { putString(key, it.name) },
            )
    }
}
