package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composables.drawWith

/** The settings' scrolled columns. */
object ScrollLayouts {
    /** Whether this device can receive messages in the background (SectionListContent's note about the sync modes): Android can. */
    object FileUtils {
        @JvmStatic fun isSupported(): Boolean = PlatformInfo.current == PlatformKind.ANDROID
    }

    /**
     * A column that scrolls when [content] (ColumnScope, composer, changed) is taller than the screen;
     * the slots before it (modifier, state, arrangement, alignment, flags) take their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun columnWithScrollBar(
        modifier: Any?, state: Any?, arrangement: Any?, alignment: Any?, reverse: Boolean, fill: Boolean,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // A ComposableLambda is called through its own typed invoke (Kotlin's arity check refuses the Function3 cast).
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}

/** The scrolled column under the name the proxy screen calls it by ([ScrollLayouts.columnWithScrollBar]). */
object ScrollColumn {
    @JvmStatic
    fun ColumnWithScrollBar(
        modifier: Any?, state: Any?, arrangement: Any?, alignment: Any?, reverse: Boolean, fill: Boolean,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ScrollLayouts.columnWithScrollBar(modifier, state, arrangement, alignment, reverse, fill, content, composer, changed, defaults)
}
