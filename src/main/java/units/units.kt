@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

// units = androidx.compose.ui.unit. TextUnits travel as their packed Long value where the compiled
// code passes them so. (Dimension, a Coil class, is not here.)

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The sp extensions of TextUnitKt, packed. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun sp(value: Float): Long = value.sp.packedValue

    @JvmStatic
    fun sp(value: Double): Long = value.sp.packedValue
}

/** TextUnitKt.getSp(Int / Double), for Java (returns the unboxed TextUnit). */
object BaseViewItem {
    @JvmStatic
    @JvmName("intToSp")
    fun intToSp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("doubleToSp")
    fun doubleToSp(value: Double): TextUnit = value.sp
}
