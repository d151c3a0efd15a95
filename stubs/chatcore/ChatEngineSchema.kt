// Stand-in for the core's database schema (part of the engine stand-in): the migrations that the
// store has run and the ones that this version of the app has, kept for real, so that a store of
// another version needs an upgrade or a downgrade before it opens.
package chatcore

/** The migrations of this version of the app, oldest first. */
val appMigrations = listOf("m20240101_chat_items", "m20250101_group_links")

/** The migrations that the store has run; a fresh store has run the app's. */
internal val storeMigrations = appMigrations.toMutableList()

/**
 * Opens the store with [key] after checking its schema: one that is behind the app's needs an
 * upgrade (answered as errorMigration "upgrade:" and the migrations' names), one ahead of it a
 * downgrade ("downgrade:"), unless [confirmMigrations] runs them.
 */
fun ChatEngine.openChecked(key: String, confirmMigrations: Boolean) {
    synchronized(lock) {
        if (key != databaseKey) throw EngineException("file is not a database", "errorNotADatabase")
        val up = appMigrations - storeMigrations.toSet()
        val down = storeMigrations - appMigrations.toSet()
        if (!confirmMigrations && up.isNotEmpty()) throw EngineException("upgrade:" + up.joinToString(","), "errorMigration")
        if (!confirmMigrations && down.isNotEmpty()) throw EngineException("downgrade:" + down.joinToString(","), "errorMigration")
        storeMigrations.clear()
        storeMigrations.addAll(appMigrations)
    }
    start()
}

/** Makes the store one of another version: it has run [migrations]. */
fun ChatEngine.setStoreMigrations(migrations: List<String>) {
    synchronized(lock) {
        storeMigrations.clear()
        storeMigrations.addAll(migrations)
    }
}

/** The migrations that the store has run. */
fun ChatEngine.storeMigrations(): List<String> = synchronized(lock) { storeMigrations.toList() }
