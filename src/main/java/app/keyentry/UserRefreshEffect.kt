package app.keyentry

import app.model.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that showCountryPicker launches while its sheet is active: it reloads the users from
 * the core, so the sheet shows the user [userId] as the core holds it now. [continuation] is the
 * decompiled lambda's completion, always null at creation.
 */
@Suppress("UNUSED_PARAMETER")
fun UserRefreshEffect(userId: Long, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (userId > 0L) ApiClient.apiListUsers()
}
