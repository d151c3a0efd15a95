package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.Album
import app.model.ChatItemHolder
import app.model.NoOpListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marca [loading] durante a busca do item. Se o item existir e [isActive] for
 * verdadeiro, monta o [Album], carrega os detalhes na thread principal e entrega
 * o resultado a [onLoaded]; caso contrário, desmarca [loading] e retorna.
 */
internal suspend fun loadItem(
    loading: MutableState<Boolean>?,
    chatMsg: AppSettings,
    parentId: Long?,
    animate: Boolean,
    wireKey: Long,
    isActive: Boolean,
    onLoaded: ((Album) -> Unit)?,
) {
    loading?.value = true
    val item = AppSettings.store.fetch(wireKey, parentId, animate)
    // isActive is a value passed in, so it is checked once, after the fetch returns. A later
    // cancellation is not seen here. Only this early exit clears loading.
    if (item == null || !isActive) {
        loading?.value = false
        return
    }
    val album = Album(parentId, ChatItemHolder(item), y8.u_2.S)
    // Os detalhes são carregados na thread principal antes de notificar onLoaded.
    withContext(Dispatchers.Main) {
        // On this path, loading is handed to detailLoader and is not cleared again in this
        // function.
        detailLoader(item, chatMsg, parentId, wireKey, album, loading)
    }
    // The listener is attached only after the main-thread details step finishes, and before
    // onLoaded runs.
    AppSettings.attach(item, NoOpListener())
    onLoaded?.invoke(album)
}
