package state

// state: the progress of a lookup (AppCore.progress), a banner's message and a settings option, as
// app.ui.compose.ComposeContent draws them.

/** The progress of a lookup. */
sealed class ProgressState

/** Nothing looked up yet. */
object ProgressIdle : ProgressState()

/** A lookup runs. */
object ProgressRunning : ProgressState()

/** A lookup failed with [message]. */
class ProgressError(val message: String) : ProgressState()

/** A lookup found [items]. */
class ProgressResults(val items: List<Any?>) : ProgressState()

/** A banner's [message], an error one when [isError]. */
class Banner(val message: String, val isError: Boolean)

/** An option row of a sheet: its [title], run by [onClick]. */
class SettingsOption(val title: String, val onClick: () -> Unit)
