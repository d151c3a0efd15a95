package app.chat.ui2

import androidx.compose.runtime.Composer

/**
 * The three screen bodies that ScreenComposables keeps under their fixed keys (screenContentA-C). No
 * first-commit line draws those three, so each body draws nothing.
 */
enum class ScreenVariant : (Composer, Int) -> Unit {
    FIRST, SECOND, THIRD;

    override fun invoke(composer: Composer, changed: Int) {}
}
