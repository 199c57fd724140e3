// Stand-in for B4A's SQL library (SQL and its ResultSetWrapper) over Android's own SQLite, written for this project.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Runs SQL against an Android SQLiteDatabase held in db, which nothing in this stub opens, unlike
 * B4A's SQL, whose Initialize opens or creates the database file.
 */
public class SQL {
    protected SQLiteDatabase db;

    public boolean IsInitialized() {
        return db != null;
    }

    public void ExecNonQuery(String sql) {
        db.execSQL(sql);
    }

    public void ExecNonQuery2(String sql, List args) {
        db.execSQL(sql, args.getObject().toArray());
    }

    public Cursor ExecQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public Cursor ExecQuery2(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    /** First column of the first row, or null when there is no row or the value is NULL. */
    public String ExecQuerySingleResult(String sql) {
        return ExecQuerySingleResult2(sql, null);
    }

    public String ExecQuerySingleResult2(String sql, String[] args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
        public boolean NextRow() {
            return getObject().moveToNext();
        }

        private int col(String name) {
            return getObject().getColumnIndexOrThrow(name);
        }

        public String GetString(String column) {
            return getObject().getString(col(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(col(column));
        }

        public Double GetDouble(String column) {
            return getObject().getDouble(col(column));
        }

        public Long GetLong(String column) {
            return getObject().getLong(col(column));
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public void Close() {
            getObject().close();
        }
    }
}
