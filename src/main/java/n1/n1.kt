package n1

// Compose ui's internal InlineClassHelperKt.
object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
