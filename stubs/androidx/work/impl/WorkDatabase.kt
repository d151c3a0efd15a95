// Stand-in for androidx.work:work-runtime (androidx.work.impl.WorkDatabase and its generated
// WorkDatabase_Impl), an AndroidX AAR that is not served; Room, its base, is not served either.
// Only what the program calls: b() = assertNotSuspendingTransaction, which a generated query runs
// before it sends the query.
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
}

/** The generated implementation of [WorkDatabase]. */
class WorkDatabase_Impl : WorkDatabase()
