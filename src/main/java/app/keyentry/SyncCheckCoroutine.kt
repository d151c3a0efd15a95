/*
 * Applies a new key text to the repository and the store, skipping empty text and text equal to
 * the stored value.
 */
package app.keyentry

import androidx.compose.runtime.MutableState
import app.model.AppStateHolder
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope

class SyncCheckCoroutine(
    private val text: String,
    private val store: AppStateHolder,
    private val changed: MutableState<Boolean>,
    private val savedValue: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (text == "") return
        if (text == store.read()) return
        val v = text
        appSettings().repository.applyKey(v)
        store.write(v)
        // Re-reads the store after writing, so changed reflects the stored value compared with
        // savedValue.
        changed.value = store.read() != savedValue.value
    }
}
