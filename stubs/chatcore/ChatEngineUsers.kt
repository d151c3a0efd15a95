// Stands in for the native chat engine (see ChatEngine.kt): deleting a profile. As the engine does,
// it refuses to delete the active profile ("cantDeleteActiveUser"); another profile goes with its
// contacts' chats and groups left as they are in this stand-in.
package chatcore

/** Deletes the profile [userId]; the active profile can't be deleted. */
fun ChatEngine.deleteUser(userId: Long) = synchronized(lock) {
    val user = user(userId)
    if (user.activeUser) throw EngineException("can't delete the active profile", "cantDeleteActiveUser")
    users.remove(userId)
    Unit
}
