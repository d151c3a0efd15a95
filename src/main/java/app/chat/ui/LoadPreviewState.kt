/*
 * Loads a title and then a body for one link id and the holder's payload id, writing each into its
 * Compose state and copying the stored value into the matching ref.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ChatItemHolder
import com.ixvinia.common.platform.corePlatform
import kotlin.jvm.internal.Ref

class LoadPreviewState(
    private val linkId: Long?,
    private val holder: ChatItemHolder,
    private val titleRef: Ref.ObjectRef<Pair<*, *>?>,
    private val bodyRef: Ref.ObjectRef<String?>,
    private val titleState: MutableState<Pair<*, *>?>,
    private val bodyState: MutableState<String?>
) {
    suspend fun run() {
        val repo = AppSettings.repository
        val id = holder.payload.id
        titleState.value = repo.fetchTitle(linkId, id)
        titleRef.element = titleState.value
        corePlatform()
        val body = AppSettings.repository.fetchBody(linkId, holder.payload.id)
        // A null body leaves the body state null.
        bodyState.value = body?.second as String?
        bodyRef.element = bodyState.value
    }
}
