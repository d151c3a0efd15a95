package F4

/**
 * A merged lambda over [target], picked by [kind]: kind 7 is CameraX's initialisation step (the
 * future of [target]'s initialisation, a D.v_2), as ContextStoreSuspendLambda chains it.
 */
class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (target as D.v_2).initializeFuture
        else -> throw IllegalArgumentException("kind $kind")
    }
}
