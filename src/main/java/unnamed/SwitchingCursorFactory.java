package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * One factory class for two kinds of query source. The kind chosen at construction decides how
 * source is cast.
 */
public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object source;

    public SwitchingCursorFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Kind 0 needs a SupportSQLiteQuery source, and every other kind needs a ch. A mismatch
        // throws ClassCastException on the first cursor.
        switch (this.kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.source, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((ch) this.source, database, driver, editTable, query);
        }
    }
}
