package app.model

/** A chat profile of this device, as the core reports it. */
data class User2(
    val userId: Long,
    val displayName: String,
    val fullName: String = "",
    val activeUser: Boolean = false,
)
