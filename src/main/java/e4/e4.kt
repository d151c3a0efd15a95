package e4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

// e4.a_2 (Java, beside this file) is an R8-merged static facade.

/** Size.center: the packed Size in, the packed Offset out. */
fun center(size: Long): Long =
    Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).center.packedValue
