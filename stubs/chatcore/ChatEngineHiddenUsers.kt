// Stands in for the native chat engine (see ChatEngine.kt): hidden profiles. As the engine does, a
// profile is hidden behind a password that it keeps ("viewPwd"); the password may not be empty, and
// the last profile that is not hidden can't be hidden ("cantHideLastUser").
package chatcore

/** Hides the profile [userId] behind [password]. */
fun ChatEngine.hideUser(userId: Long, password: String): EngineUser = synchronized(lock) {
    val user = user(userId)
    if (password.isEmpty()) throw EngineException("empty password", "emptyUserPassword")
    if (users.values.none { it.userId != userId && it.viewPwd == null }) throw EngineException("can't hide the last visible profile", "cantHideLastUser")
    user.copy(viewPwd = password).also { users[userId] = it }
}
