package app.common

/** The view helpers that Java callers reach as ViewUtils's statics (app.player.FileUtils holds them). */
object ViewUtils {
    /** Shows the soft keyboard for [view], or hides it when not [visible]. */
    @JvmStatic
    fun setKeyboardVisible(view: android.view.View, visible: Boolean) = app.player.FileUtils.setKeyboardVisible(view, visible)
}
