package app.wrapper

import androidx.appcompat.widget.ActionMenuView
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.config.TypeDetails
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menuhost.MenuEntry
import java.util.concurrent.CopyOnWriteArrayList

// Names that MultiWrapper reads in its own package: the listener kinds it implements, the holders
// of its menu kinds, and two reads of Compose classes under the names its code uses.

/** Told of changes: a type it depends on, tasks to cancel, checks to run, a moved content's slot. */
interface ChangeListener {
    fun dependsOn(td: TypeDetails)

    fun cancelRunningTasks(i: Int)

    fun doAnyCheckFromKind(num: Int)

    fun assignMovableContentLocator(slotIndex: Int, newLocator: Float)
}

/** A menu presenter (kinds 0 and 2): its [menu] and the [callback] that it passes closes and sub-menus on to. */
class ThemeHolder(@JvmField val menu: MenuModel?, @JvmField val callback: PresenterCallback?)

/** The menu providers of a toolbar's menu host (androidx.core's MenuHostHelper). */
class MenuHost {
    @JvmField
    val providers = CopyOnWriteArrayList<MenuEntry>()
}

/** A toolbar and its menu host. */
class MenuOwner {
    @JvmField
    val menuHost = MenuHost()
}

/** The toolbar's listener of its menu view's clicks: the first provider of [owner]'s menu host that handles one. */
class ToolbarCallback(@JvmField val owner: MenuOwner) : ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean = owner.menuHost.providers.any { it.provider.onSelected() }
}

/** An animation state is the State of its value. */
internal val <T> AnimationState<T, *>.state: State<T> get() = this

/** [dp] in pixels at this density. */
internal fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
