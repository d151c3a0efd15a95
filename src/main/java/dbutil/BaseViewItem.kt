package dbutil

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.WorkDatabase
import db.SqlQuery

/** Runs queries on a work database (Room's DBUtil). */
object BaseViewItem {
    /** Runs [query] on [database] with its arguments bound; the caller closes the cursor. */
    @JvmStatic
    fun query(database: WorkDatabase, query: SqlQuery, maybeCopy: Boolean): Cursor {
        val factory = SQLiteDatabase.CursorFactory { _, driver, table, program ->
            query.bindTo(program)
            SQLiteCursor(driver, table, program)
        }
        return database.openDatabase().rawQueryWithFactory(factory, query.sql, null, "")
    }
}
