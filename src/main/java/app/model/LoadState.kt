package app.model

/**
 * The kind of load that a chat's items are read with (LoadingStateUpdater): a primary or a
 * secondary load shows its own loading flag while it runs; an inactive, silent or background
 * load shows none.
 */
sealed class LoadState

/** A load that shows the primary loading flag while it runs. */
object PrimaryLoad : LoadState()

/** A load that shows the secondary loading flag while it runs. */
object SecondaryLoad : LoadState()

/** A load made while the view is inactive: no loading flag. */
object InactiveLoad : LoadState()

/** A load that shows no loading flag. */
object SilentLoad : LoadState()

/** A load run in the background: no loading flag. */
object BackgroundLoad : LoadState()
