package app.menu

import android.view.MenuItem
import java.util.concurrent.CopyOnWriteArrayList

/** appcompat's MenuPresenter.Callback: told when a menu closes and when a sub-menu opens. */
interface PresenterCallback {
    fun onCloseMenu(menu: MenuModel, z: Boolean)

    fun onOpenSubMenu(menu: MenuModel): Boolean
}

/** appcompat's MenuBuilder.Callback: told of a click on an item and of a change of the menu's mode. */
interface BuilderCallback {
    fun onMenuItemClick(menu: MenuModel, menuItem: MenuItem): Boolean

    fun onMenuModeChange(mm: MenuModel)
}

/** appcompat's MenuBuilder: a menu; closing it tells its presenters. */
open class MenuModel {
    /** The presenters of the menu, told when it closes. */
    @JvmField
    val presenters = CopyOnWriteArrayList<PresenterCallback>()

    private var closing = false

    /** The menu that this one belongs to: itself, for a menu that is no sub-menu. */
    open fun rootMenu(): MenuModel = this

    /** Closes the menu; [allMenusAreClosing] tells whether its whole tree closes. */
    fun close(allMenusAreClosing: Boolean) {
        if (closing) return
        closing = true
        for (presenter in presenters) presenter.onCloseMenu(this, allMenusAreClosing)
        closing = false
    }
}

/** appcompat's SubMenuBuilder: the menu that [item] of [parentMenu] opens. */
class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItem) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}
