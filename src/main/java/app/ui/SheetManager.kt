package app.ui

/** A layer of sheets over the screen: the sheets open as modals of [host]. */
class SheetManager(@JvmField val host: DialogHost) {
    /** Closes every sheet of this layer. */
    fun closeAll() = host.closeAll()

    companion object {
        /** The main sheet layer. */
        @JvmField val primary = SheetManager(DialogHost.primary)

        /** The layer above it (dialogs opened from a sheet). */
        @JvmField val secondary = SheetManager(DialogHost.secondary)

        /** Opens [content] as a sheet of [manager] under [header]. */
        @JvmStatic
        fun show(manager: SheetManager, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            DialogHost.showModal(manager.host, animated, header, content, mask)

        /** Opens [content] (a composable taking the sheet's scope and close action) as a sheet of [manager]. */
        @JvmStatic
        fun showCustom(manager: SheetManager, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            DialogHost.showCustomModal(manager.host, animated, header, content, mask)
    }
}
