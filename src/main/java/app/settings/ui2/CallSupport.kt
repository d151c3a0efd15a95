package app.settings.ui2

/** The call that CallContinuation resumes: it hands back the first value it is given that isn't null. */
object CallSupport {
    @JvmStatic
    suspend fun call(first: Any?, second: Any?, third: Any?, flag: Boolean, fourth: Any?, fifth: Any?, sixth: Any?): Any? =
        listOf(first, second, third, fourth, fifth, sixth).firstOrNull { it != null } ?: flag
}
