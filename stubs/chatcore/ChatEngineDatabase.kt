// Stand-in for the core's database file (part of the engine stand-in): the passphrase that it is
// encrypted with, kept for real, so that a wrong one does not open it.
package chatcore

/** The passphrase that the store is encrypted with; "" when it is not encrypted. */
internal var databaseKey = ""

/** Opens the store with [key], as ChatEngine.start does; a key that is not the store's answers errorNotADatabase (ChatEngineSchema.kt: openChecked). */
fun ChatEngine.open(key: String) = openChecked(key, false)

/** Encrypts the store with [newKey] in place of [oldKey] ("" for none), as the core's storage encryption does; a wrong [oldKey] is refused. */
fun ChatEngine.changeDatabaseKey(oldKey: String, newKey: String) {
    synchronized(lock) {
        if (oldKey != databaseKey) throw EngineException("wrong passphrase", "errorNotADatabase")
        databaseKey = newKey
    }
}

/** Whether the store is encrypted with [key]. */
fun ChatEngine.hasDatabaseKey(key: String): Boolean = synchronized(lock) { databaseKey == key }
