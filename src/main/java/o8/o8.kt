package o8

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

// ktor-utils attributes. e_2() is the concurrent-safe map that ktor's request builder holds.
typealias a_2<T> = AttributeKey<T>
typealias e_2 = Attributes

fun e_2(): Attributes = Attributes(concurrent = true)

@Suppress("UNCHECKED_CAST")
fun Attributes.b(key: AttributeKey<*>): Any = get(key as AttributeKey<Any>)

/** The backing map (AttributesJvmBase.map, protected): removing from it removes the attribute. */
@Suppress("UNCHECKED_CAST")
fun Attributes.c(): MutableMap<AttributeKey<*>, Any?> {
    val getMap = Class.forName("io.ktor.util.AttributesJvmBase").getDeclaredMethod("getMap")
    getMap.isAccessible = true
    return getMap.invoke(this) as MutableMap<AttributeKey<*>, Any?>
}

@Suppress("UNCHECKED_CAST")
fun Attributes.d(key: AttributeKey<*>): Any? = getOrNull(key as AttributeKey<Any>)

fun <T : Any> Attributes.e(key: AttributeKey<T>, value: T) = put(key, value)
