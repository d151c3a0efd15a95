package n0

// Compose foundation-layout's internal InlineClassHelperKt.
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
