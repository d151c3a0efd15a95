package app.player

/** A screen's state that the settings' collectors and ContinuationStateC keep across suspension: the value last picked. */
class ViewState {
    @JvmField
    var value: Any? = null
}
