package unnamed

import androidx.compose.runtime.Composer
import app.ui.StateCache

/** A custom modal's content (kind 14): draws [body] over the modal's state [cache]. */
class ModalScopeContent(private val kind: Int, private val body: Function3<*, *, *, *>, private val cache: StateCache) :
    Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as Function3<Any?, Composer, Int, Any?>).invoke(cache, composer, 0)
    }
}
