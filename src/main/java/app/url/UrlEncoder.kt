/*
 * Acts as a one-argument callback in two modes, chosen by the constructor used. The StringBuilder
 * form appends one byte per call to the builder, percent-encoding it where needed. The
 * OffsetAccumulator form passes a computed float to the argument's b method.
 */
package app.url

import Y0.K_2
import app.ui.OffsetAccumulator
import app.ui.OffsetMath
import Y0.b

class UrlEncoder private constructor(
    val kind: Int,
    val spaceAsPlus: Boolean,
    val target: Any,
    val keepReserved: Boolean
) : (Any?) -> Unit {

    constructor(spaceAsPlus: Boolean, target: StringBuilder, keepReserved: Boolean) :
        this(0, spaceAsPlus, target, keepReserved)

    constructor(spaceAsPlus: Boolean, keepReserved: Boolean, target: OffsetAccumulator) :
        this(1, spaceAsPlus, target, keepReserved)

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val b = p1 as Byte
                val builder = target as StringBuilder
                // Byte 32 is the ASCII space, which becomes '+' when spaceAsPlus is set and "%20"
                // otherwise.
                if (b.toInt() == 32) {
                    if (spaceAsPlus) {
                        builder.append('+')
                    } else {
                        builder.append("%20")
                    }
                } else if (!UrlCodec.safeBytes.contains(b) && (keepReserved || !UrlCodec.reservedBytes.contains(b))) {
                    builder.append(UrlCodec.percentEncode(b))
                } else {
                    builder.append(b.toInt().toChar())
                }
            }
            else -> {
                val scope = p1 as K_2
                scope.b(
                    if (spaceAsPlus && keepReserved.not()) {
                        OffsetMath.fraction(
                            false,
                            target as OffsetAccumulator,
                            1f,
                        )
                    } else {
                        1f
                    }
                )
            }
        }
    }
}
