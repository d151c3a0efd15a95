/*
 * Builds one shared attribute key for s8.a_2 values from the class and, when typeOf succeeds, from
 * its full Kotlin type.
 */
package app.http

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object BodyTypeAttributes {
    @JvmField
    val bodyTypeKey: o8.a_2<s8.a_2> = run {
        val kClass = s8.a_2::class
        var kType: KType? = null
        try {
            kType = typeOf<s8.a_2>()
        } catch (e: Throwable) {
        }
        o8.a_2("BodyTypeAttributeKey", s8.a_2(kClass, kType))
    }
}
