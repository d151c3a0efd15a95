package S8

// Kotlin reflection: the type of a function reference (controller::hideAlert).
typealias f_2 = kotlin.reflect.KFunction<*>
