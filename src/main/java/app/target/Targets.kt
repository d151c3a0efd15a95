package app.target

/** Something that follows a [Spec]. */
interface Target

/** What a target follows: its name. */
class Spec(@JvmField val name: String)

/** The kind of input that a handler takes: Android's input type flags. */
class InputKind(@JvmField val flags: Int)

/** A target that keeps the spec it follows, its progress along it and whether it runs. */
class TargetImpl : Target {
    @JvmField
    var spec: Spec? = null

    @JvmField
    var progress = 0.0

    @JvmField
    var running = false
}
