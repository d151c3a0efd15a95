package app.theme

/** One colour of a theme's colours (ThemeColors) that the theme editor changes. */
enum class ThemeModeHolder {
    ACCENT, ACCENT_VARIANT, SECONDARY, SECONDARY_VARIANT, BACKGROUND, MENUS, TITLE, ACCENT_VARIANT2,
    SENT_MESSAGE, SENT_REPLY, RECEIVED_MESSAGE, RECEIVED_REPLY;

    /** [colors] with this colour set to [hex] (null: the base theme's colour). */
    fun set(colors: ThemeColors, hex: String?): ThemeColors = when (this) {
        ACCENT -> colors.copy(accent = hex)
        ACCENT_VARIANT -> colors.copy(accentVariant = hex)
        SECONDARY -> colors.copy(secondary = hex)
        SECONDARY_VARIANT -> colors.copy(secondaryVariant = hex)
        BACKGROUND -> colors.copy(background = hex)
        MENUS -> colors.copy(menus = hex)
        TITLE -> colors.copy(title = hex)
        ACCENT_VARIANT2 -> colors.copy(accentVariant2 = hex)
        SENT_MESSAGE -> colors.copy(sentMessage = hex)
        SENT_REPLY -> colors.copy(sentReply = hex)
        RECEIVED_MESSAGE -> colors.copy(receivedMessage = hex)
        RECEIVED_REPLY -> colors.copy(receivedReply = hex)
    }
}

/** The colour being edited, under the name that the theme editor's dispatchers give it (DispatchLambda). */
typealias ThemeName = ThemeModeHolder
