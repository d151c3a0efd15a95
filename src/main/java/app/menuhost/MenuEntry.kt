package app.menuhost

/** One provider of menu items that a menu host holds (androidx.core's MenuHostHelper entry). */
class MenuEntry(@JvmField val provider: Provider) {
    /** Handles the selection of an item; true once handled. */
    fun interface Provider {
        fun onSelected(): Boolean
    }
}
