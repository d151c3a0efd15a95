package app.handler

import app.target.InputKind
import app.target.Spec
import app.target.Target

/** Hands a [Target] the [Spec] that it follows, and tells its kind of input. */
interface TargetHandler {
    fun handle(target: Target, spec: Spec)

    fun getInputType(): InputKind
}
