package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** The colours of a message's parts, from the theme's [colors]; packed (Color.value) as compiled bodies pass them. */
class ChatColors(private val colors: Colors) {
    /** A quote's background while its message is selected. */
    fun selectedBubble(): Long = colors.primary.copy(alpha = 0.24f).compositeOver(colors.surface).value.toLong()

    /** A quote's background. */
    fun bubble(): Long = colors.onSurface.copy(alpha = 0.08f).compositeOver(colors.surface).value.toLong()

    /** Dividers, and the bar before a quote. */
    fun dividerColor(): Long = colors.onSurface.copy(alpha = 0.24f).value.toLong()

    companion object {
        /** The colours of the theme in effect in [composer]'s composition (Material 2 LocalColors). */
        @JvmStatic
        fun of(composer: Composer): ChatColors = ChatColors(composer.consume(A0.W_2.a))
    }
}

/** The tints of a message's icons, packed (Color.value), on a dark and on a light theme. */
object ThemeTints {
    @JvmField val darkTint: Long = Color(0xFFB0B0B0).value.toLong()
    @JvmField val lightTint: Long = Color(0xFF707070).value.toLong()
}
