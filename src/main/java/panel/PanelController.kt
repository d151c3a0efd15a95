package panel

/** A sliding panel's controller: [state]'s position is 0 while it is closed. */
class PanelController(initial: Int = 0) {
    /** Where the panel is: 0 closed, else open. */
    class State(@JvmField var position: Int)

    private val current = State(initial)

    fun state(): State = current
}
