package boundary

// boundary = kotlinx.coroutines' stack-trace recovery markers (package _COROUTINE).

/**
 * The coroutine boundary marker (_COROUTINE._BOUNDARY, private in kotlinx.coroutines, so not
 * joinable): its simple name names the artificial "_COROUTINE." frame that CoroutineDebugConfig
 * builds.
 */
class ButtonHelper private constructor()
