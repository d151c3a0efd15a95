package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chat profile of this device, as the core reports it. */
@Serializable
@SerialName("com.ixvinia.common.model.User")
data class User2(
    val userId: Long,
    val displayName: String,
    val fullName: String = "",
    val activeUser: Boolean = false,
) {
    /** The remote host of the profile: null, a profile of this device's core (the only one here). */
    val remoteId: Long? get() = null
}
