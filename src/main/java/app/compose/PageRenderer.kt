package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import composables.drawWith
import editor.selection.LoadConfig
import entries.Entry
import handlers.ErrorHandler
import store.PageStore

/** The scope a page loads in. */
class LoadScope

/** A source that a page's text comes from. */
class Source

/** Draws a page: its [text] between the slots that its restart passes, in their order. */
@Composable
private fun PageSlots(text: String, slots: List<Function2<Composer, Int, Unit>>) {
    Column {
        slots[0](currentComposer, 0)
        Text(text)
        for (slot in slots.drop(1)) slot(currentComposer, 0)
    }
}

/** Draws a loaded page; PageLoadTask restarts it with what it captured. */
class PageRenderer {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        config: String, onLoad: Function2<Composer, Int, Unit>, clearCurrentLine: Boolean, strict: Boolean,
        obj: LoadConfig, tag: ErrorHandler, isAsync: Boolean, onError: Function2<Composer, Int, Unit>,
        onSuccess: Function2<Composer, Int, Unit>, dest: Function2<Composer, Int, Unit>,
        onFinish: Function2<Composer, Int, Unit>, ctx: Entry, context: LoadScope, onRetry: PageStore,
        backups: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, changed1: Int,
    ) = drawWith(composer) { PageSlots(config, listOf(onLoad, onError, onSuccess, dest, onFinish, backups)) }
}

/** Draws a page of a [Source]; PageLoadTask restarts it with what it captured. */
object SourceRenderer {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        source: Source, config: String, onLoad: Function2<Composer, Int, Unit>, obj: LoadConfig,
        onError: Function2<Composer, Int, Unit>, onSuccess: Function2<Composer, Int, Unit>,
        dest: Function2<Composer, Int, Unit>, onFinish: Function2<Composer, Int, Unit>,
        clearCurrentLine: Boolean, strict: Boolean, isAsync: Boolean, tag: ErrorHandler, onRetry: PageStore,
        ctx: Entry, context: LoadScope, backups: Function2<Composer, Int, Unit>, composer: Composer,
        changed: Int, changed1: Int,
    ) = drawWith(composer) { PageSlots(config, listOf(onLoad, onError, onSuccess, dest, onFinish, backups)) }
}
