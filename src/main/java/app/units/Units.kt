package app.units

/** Text sizes, packed as compiled bodies pass them (units.TextUnits). */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = units.TextUnits.sp(value)
}
