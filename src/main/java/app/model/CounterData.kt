package app.model

/** A count to show as a badge, as screens.TextFieldScreen.renderCounter draws it (DispatchInvoker kind 10). */
class CounterData(@JvmField val count: Int)
