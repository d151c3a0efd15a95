package common

/** The appearance screen's default callback of its theme's preview (kind 15): the preview offers nothing to choose, so it leaves all as it is. */
class IndexedLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
