package state

/** What an app bar shows: its [title] (ComposeWidgets.renderScreen draws it; DispatchInvoker kind 14). */
class AppBarState(@JvmField val title: String)
