package app.focusnode

/** A handle that moves focus to a field (Compose's FocusRequester). */
typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
