// Stands in for the native chat engine, the chat-core library behind the core facade
// (com.ixvinia.common.platform.core() / app.model.AppSettings). The real engine keeps its
// profiles in its own database; this stand-in keeps them in memory for the life of the process
// and answers every call from that state. Only the calls that the start path makes are here.
package chatcore

/** A profile as the engine stores it. */
class EngineUser(
    val userId: Long,
    val displayName: String,
    val fullName: String,
    val activeUser: Boolean,
)

class EngineException(message: String) : Exception(message)

object ChatEngine {
    private val lock = Any()
    private val users = LinkedHashMap<Long, EngineUser>()
    // Chats per user id; nothing adds to them yet, so every user starts with none.
    private val chats = HashMap<Long, MutableList<String>>()
    private var nextUserId = 1L
    private var started = false

    /** Opens the store. Calling it again on an open store changes nothing. */
    fun start() {
        synchronized(lock) { started = true }
    }

    fun isStarted(): Boolean = synchronized(lock) { started }

    /**
     * Creates a profile with the given name and makes it the active one; the profile that was
     * active before stays stored but no longer active.
     */
    fun createActiveUser(displayName: String, fullName: String = ""): EngineUser = synchronized(lock) {
        if (!started) throw EngineException("chat not started")
        val name = displayName.trim()
        if (name.isEmpty()) throw EngineException("empty display name")
        if (users.values.any { it.displayName == name }) throw EngineException("duplicate display name: $name")
        for ((id, user) in users.entries.toList()) {
            if (user.activeUser) users[id] = EngineUser(id, user.displayName, user.fullName, false)
        }
        val user = EngineUser(nextUserId++, name, fullName, true)
        users[user.userId] = user
        chats[user.userId] = ArrayList()
        user
    }

    fun listUsers(): List<EngineUser> = synchronized(lock) { users.values.toList() }

    fun activeUser(): EngineUser? = synchronized(lock) { users.values.firstOrNull { it.activeUser } }

    fun setActiveUser(userId: Long): EngineUser = synchronized(lock) {
        if (userId !in users) throw EngineException("no user $userId")
        for ((id, user) in users.entries.toList()) {
            users[id] = EngineUser(id, user.displayName, user.fullName, id == userId)
        }
        users.getValue(userId)
    }

    fun chatCount(userId: Long): Int = synchronized(lock) { chats[userId]?.size ?: 0 }

    /** Closes the store and forgets everything, as a fresh install has it. */
    fun reset() {
        synchronized(lock) {
            users.clear()
            chats.clear()
            nextUserId = 1L
            started = false
        }
    }
}
