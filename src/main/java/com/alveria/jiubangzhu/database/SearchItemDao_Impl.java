/*
 * Implements SearchItemDao on top of a RoomDatabase. The constructor prepares one insertion
 * adapter, one deletion adapter, one update adapter and a shared DELETE statement. Each write
 * method runs its statement inside its own transaction, which commits only if
 * setTransactionSuccessful was reached before endTransaction. The list query reads through a
 * cursor and builds SearchItem objects. All methods block the calling thread, and each first
 * asserts that it is not inside a suspending transaction.
 */
package com.alveria.jiubangzhu.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchItemDao_Impl implements SearchItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SearchItem> __insertionAdapterOfSearchItem;

    private final EntityDeletionOrUpdateAdapter<SearchItem> __deletionAdapterOfSearchItem;

    private final EntityDeletionOrUpdateAdapter<SearchItem> __updateAdapterOfSearchItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchItem;

    public SearchItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchItem = new EntityInsertionAdapter<SearchItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so that SQLite picks a new rowid. Any
                // other id is inserted as given, and a clash with an existing id aborts with a
                // constraint error.
                return "INSERT OR ABORT INTO `orderSearch` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchItem value) {
                stmt.bindLong(1, value.id);
                // A null name is bound as SQL NULL, so the row is still written.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
            }
        };
        this.__deletionAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only, so a SearchItem whose id is 0 or absent from the
                // table deletes nothing.
                return "DELETE FROM `orderSearch` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchItem value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new value and in the WHERE clause. An update
                // therefore rewrites only the name of the row with the same id and never moves a
                // row.
                return "UPDATE OR ABORT `orderSearch` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchItem value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.id);
            }
        };
        this.__preparedStmtOfDeleteAllSearchItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM orderSearch";
                return _query;
            }
        };
    }

    @Override
    public void insertSearchItem(final SearchItem searchItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSearchItem.insert(searchItem);
            // If insert throws, this step is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSearchItem(final SearchItem searchItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSearchItem.handle(searchItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSearchItem(final SearchItem searchItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSearchItem.handle(searchItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllSearchItem() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchItem.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSearchItem.release(_stmt);
        }
    }

    @Override
    public List<SearchItem> getSearchItemList() {
        final String _sql = "SELECT * FROM orderSearch";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up once by name. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchItem _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                // The one-argument constructor is used and id is set afterwards. For an empty
                // table the loop never runs and an empty list is returned.
                _item = new SearchItem(_tmpName);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both freed here, even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
