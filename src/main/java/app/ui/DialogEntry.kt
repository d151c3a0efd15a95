package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** One open modal of a [DialogHost] as app.flow.DialogContent's kind 3 draws it: [entry] and its [config]. */
class DialogEntry(@JvmField val entry: DialogHost.Entry) {
    /** How the modal is drawn. */
    @JvmField val config = DialogConfig(entry.animated)
}

/** How a modal is drawn: [style] tells whether it animates in and out. */
class DialogConfig(@JvmField val style: Boolean)

/** The composition local that tells a modal's content how its modal is drawn ([DialogConfig.style]). */
object DialogLocals {
    @JvmField val current: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

    /** Prepares [style] before it is provided: a Boolean needs nothing. */
    @JvmStatic fun prepare(style: Boolean, composer: Composer) = Unit
}

/** Draws [entry] of [host] (kind 1: its header and content with its close action). */
class DialogEntryContent(@JvmField val entry: DialogEntry, @JvmField val host: DialogHost, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        host.drawEntry(entry.entry, p1 as Composer)
    }
}

/** An action on [host] that app.flow.DialogContent runs once its current modal has fully entered (kind 2: nothing is left to do). */
class DialogHostAction(@JvmField val host: DialogHost, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
