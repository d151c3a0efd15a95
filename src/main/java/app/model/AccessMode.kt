package app.model

/**
 * How much the app lets through, lowest first (app.chat.ui.MultiActionCallback's kind 1 picks one):
 * choosing a lower mode than the one in effect asks for confirmation first. The chosen mode is kept
 * in the app's preferences ([saved]).
 */
enum class AccessMode {
    Restricted, Standard, Full;

    /** Negative when this mode is lower than [other], 0 when the same, positive when higher (null counts as lowest). */
    fun compareWith(other: AccessMode?): Int = if (other == null) 1 else ordinal.compareTo(other.ordinal)

    companion object {
        private val stored = SettingsRepository.enumPref("accessMode", Full)

        /** The mode in effect: the last one saved, [Full] before any. */
        @JvmStatic
        fun saved(): AccessMode = stored.get()

        /** Keeps [mode] as the mode in effect. */
        @JvmStatic
        fun save(mode: AccessMode) = stored.set(mode)
    }
}
