// Stand-in for androidx.work:work-runtime (androidx.work.impl.WorkDatabase and its generated
// WorkDatabase_Impl), an AndroidX AAR that is not served; Room, its base, is not served either.
// Only what the program calls: b() = assertNotSuspendingTransaction, which a generated query runs
// before it sends the query, and the in-memory database with the dependency table that queries read.
package androidx.work.impl

abstract class WorkDatabase {
    /**
     * Room fails a blocking query made on another thread while a suspending transaction is open.
     * This stand-in opens no suspending transactions, so there is never one to fail on.
     */
    fun assertNotSuspendingTransaction() {
    }

    /** assertNotSuspendingTransaction under the name the compiled callers use. */
    fun b() = assertNotSuspendingTransaction()

    private val database by lazy {
        android.database.sqlite.SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, " +
                    "prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))"
            )
        }
    }

    /** The database's storage: in memory, with the tables that queries read (Room opens it on first use). */
    fun openDatabase(): android.database.sqlite.SQLiteDatabase = database
}

/** The generated implementation of [WorkDatabase]. */
class WorkDatabase_Impl : WorkDatabase()
