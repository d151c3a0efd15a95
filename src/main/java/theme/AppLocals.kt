package theme

/** The composition locals that SectionRenderer reads: the app's colour palette. */
object AppLocals {
    @JvmField val appLocal = material.ColorLocals.local
}
