package shell

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.flow.Spinner
import app.ui.DialogController
import app.ui.DialogHost
import app.ui.ModalCover

/**
 * A place of the layout that shows one screen at a time: screens are pushed with show and the
 * last one is drawn.
 */
class PanelHost(val name: String) {
    private val screens = mutableStateListOf<@Composable () -> Unit>()

    /** True while the place waits for something; Loading() then draws a spinner. */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    fun show(content: @Composable () -> Unit) {
        screens.add(content)
    }

    fun close() {
        if (screens.isNotEmpty()) screens.removeAt(screens.lastIndex)
    }

    /** Takes [content] out of the screens, wherever it stands. */
    fun remove(content: @Composable () -> Unit) {
        screens.remove(content)
    }

    fun holds(content: @Composable () -> Unit): Boolean = content in screens

    fun closeAll() {
        screens.clear()
    }

    fun isShown(): Boolean = screens.isNotEmpty()

    fun isVisible(): Boolean = isShown()

    @Composable
    fun Content() {
        val top = screens.lastOrNull()
        if (top != null) {
            // Back closes the top screen, unless a BackHandler of the screen takes it first.
            BackHandler(onBack = ::close)
            ModalCover(top)
        }
    }

    @Composable
    fun Loading() {
        if (loading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Spinner() }
        }
    }

    /** The dialogs over the layout: the topmost of each of DialogController's two stacks. */
    @Composable
    fun Dialogs() {
        DialogController.primary.DialogContent()
        DialogController.secondary.DialogContent()
    }
}

/** The places of the main layout. */
object Panel {
    @JvmField val left = PanelHost("left")
    @JvmField val center = PanelHost("center")
    @JvmField val right = PanelHost("right")
    @JvmField val overlay = PanelHost("overlay")
}

/**
 * Modal screens over the whole app, DialogHost's main and second layers; primary ones are drawn
 * above everything else.
 */
object ModalHost {
    @JvmField val primary = DialogHost.start
    @JvmField val secondary = DialogHost.center
}
