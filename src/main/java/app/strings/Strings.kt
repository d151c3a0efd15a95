package app.strings

/** The app's string resources under the holder name that app.strings' callers use. */
typealias Strings = app.constants2.ConstantRegistry
