package app.size

import settings.SettingsHelper

public data class Size2(
    public val width: SettingsHelper,
    public val height: SettingsHelper,
) {
    /**
     * Prints as "Size" rather than the class name.
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    public companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        public val EMPTY: Size2 = Size2(Dimension, Dimension)

        /** [EMPTY] (both sides undefined), under the name the compiled static initialisers read. */
        @JvmField
        public val UNSPECIFIED: Size2 = EMPTY

        /** The image's own size (Coil's Size.ORIGINAL): both sides undefined, as [EMPTY]. */
        @JvmField
        public val ORIGINAL: Size2 = EMPTY
    }
}
