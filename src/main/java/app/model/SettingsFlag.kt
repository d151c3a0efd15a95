package app.model

/** A chat's own choice for a setting: on, off, or the default that the profile's setting gives. */
enum class SettingsFlag(@JvmField val value: Boolean?) {
    ON(true), OFF(false), DEFAULT(null);

    /** The choice, or [default] when the chat follows the default. */
    fun resolve(default: Boolean): Boolean = value ?: default

    /** [resolve], as the chat's settings ask whether the setting is on. */
    fun isEnabled(default: Boolean): Boolean = resolve(default)
}
