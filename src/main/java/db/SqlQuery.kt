package db

import android.database.sqlite.SQLiteProgram

/** A query with its bound arguments (Room's RoomSQLiteQuery): [sql] with [argCount] "?" places. */
class SqlQuery private constructor(@JvmField val sql: String, argCount: Int) {
    private val args = arrayOfNulls<String>(argCount)

    /** Binds null to argument [index] (1-based). */
    fun bindNull(index: Int) {
        args[index - 1] = null
    }

    /** Binds [value] to argument [index] (1-based). */
    fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    /** Binds the arguments to [program], in order. */
    fun bindTo(program: SQLiteProgram) {
        args.forEachIndexed { i, value -> if (value == null) program.bindNull(i + 1) else program.bindString(i + 1, value) }
    }

    /** Clears the bound arguments once the query has run. */
    fun release() {
        args.fill(null)
    }

    companion object {
        /** A query of [sql] with [argCount] arguments to bind. */
        @JvmStatic
        fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(sql, argCount)
    }
}
