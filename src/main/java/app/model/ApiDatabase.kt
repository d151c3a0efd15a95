package app.model

import chatcore.ChatEngine
import chatcore.changeDatabaseKey

/**
 * Encrypts the database with [newKey] in place of [currentKey] ("" for none), as the core's storage
 * encryption does; true when done, null when the core refused (a wrong current passphrase).
 */
fun ApiClient.apiStorageEncryption(currentKey: String, newKey: String): Boolean? = call("apiStorageEncryption") {
    ChatEngine.changeDatabaseKey(currentKey, newKey)
    true
}
