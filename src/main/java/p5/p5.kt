package p5

import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll

// p5.h0_2 holds library statics that R8 merged into one class; S is ktor-utils' StringValuesKt one.
object h0_2 {
    /** StringValuesBuilder.appendAll(builder): appends every name and its values of [source] to [target]. */
    @JvmStatic
    fun S(target: StringValuesBuilder, source: StringValuesBuilder): StringValuesBuilder = target.appendAll(source)
}
