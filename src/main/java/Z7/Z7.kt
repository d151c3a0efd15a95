package Z7

import org.intellij.markdown.parser.LookaheadText

// intellij-markdown (org.jetbrains:markdown-jvm).
typealias c_2 = LookaheadText

val LookaheadText.V: LookaheadText.Position? get() = startPosition

/**
 * CameraX's initialisation callback (kind 14) for [provider] (X.f_2): a done initialisation keeps
 * [cameraX] and [context] as the provider's; a failed one forgets the initialisation, so the next
 * getInstance tries again.
 */
fun c_2(provider: Any?, cameraX: Any?, context: Any?, kind: Int): com.google.common.util.concurrent.FutureCallback<Any?> {
    val state = provider as X.f_2
    return object : com.google.common.util.concurrent.FutureCallback<Any?> {
        override fun onSuccess(result: Any?) {
            synchronized(state.c) {
                state.f = cameraX
                state.g = context
            }
        }

        override fun onFailure(t: Throwable) {
            synchronized(state.c) { state.d = null }
        }
    }
}
