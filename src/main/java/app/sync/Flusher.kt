package app.sync

import androidx.compose.ui.focus.FocusRequester

/** The focus requester under the name the sync screens give it (ValueChangeAction calls it a flusher). */
typealias Flusher = FocusRequester

/** Moves the focus to the field that [flusher] is attached to (Flusher.flush(x), as its callers write it). */
fun FocusRequester.Companion.flush(flusher: FocusRequester) {
    flusher.requestFocus()
}
