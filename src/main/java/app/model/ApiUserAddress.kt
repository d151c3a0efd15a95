package app.model

import chatcore.ChatEngine
import chatcore.deleteAddress
import chatcore.userAddress

// The core facade's calls that show and delete the active profile's contact address (it is created
// by apiCreateUserAddress, ApiContactRequests.kt).

/** The contact address of the active profile, null while it has none (or on failure). */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.apiGetUserAddress(rhId: Long?): String? = call("showMyAddress") {
    ChatEngine.userAddress(activeUserId())
}

/** Deletes the contact address of the active profile; null on failure. */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.apiDeleteUserAddress(rhId: Long?): Unit? = call("deleteMyAddress") {
    ChatEngine.deleteAddress(activeUserId())
}
