package ui

/** A callback that hands its value on to [target] (kind 24: the theme editor's change to the mode's change). */
class ForwardingLambda(private val kind: Int, private val target: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target(value)
    }
}
