package pipeline

/** The text that the scanner handed on last (app.settings.ui2.recomposeSection): a code read again is not handed on twice. */
class Cache {
    @JvmField var last: String? = null
}
