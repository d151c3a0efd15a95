package app.model

/** An on/off preference as its Java readers take it: [value] reads [preference] now. */
class FeatureFlag(private val preference: SharedPreference<Boolean>) {
    @JvmField val value: () -> Boolean = { preference.get() }
}
