package app.modal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** A modal's own states (app.ui.StateCache), which live as long as it is open. */
typealias ModalHost = app.ui.StateCache

/** The sheet that content is drawn in: its [sheetState] and its [sheetHeight] in dp (null: not known). */
class ModalState(@JvmField val sheetState: Any? = null, @JvmField val sheetHeight: Float? = null)

/** The composition locals of modals. */
object ModalLocals {
    /** The sheet that content is drawn in; null outside of one. */
    @JvmField
    val LocalModal: ProvidableCompositionLocal<ModalState?> = compositionLocalOf { null }
}

/** A database path that an error names. */
class PathError(@JvmField val path: String)

/** The scope that plain strings are read in (their lookup is global: text.textLookup). */
object StringsScope {
    @JvmField val scope: Any = this
}
