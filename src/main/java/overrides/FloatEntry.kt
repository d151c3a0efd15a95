package overrides

/** How a keyed float table's entry is written: DEFAULT replaces the value. */
enum class ThemeOverridesCompanion { DEFAULT }

/** A float [value] of a keyed table, written by [rule], with the [revision] it was written at. */
class FloatEntry(@JvmField var value: Float?, @JvmField val rule: ThemeOverridesCompanion) {
    @JvmField
    var revision: Int = 0
}
