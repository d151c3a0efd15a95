package s8

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

// s8 = io.ktor.util.reflect

typealias a_2 = TypeInfo

/** TypeInfo.type */
val TypeInfo.a: KClass<*> get() = type
