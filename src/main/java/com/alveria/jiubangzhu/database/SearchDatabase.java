/*
 * Room database holding the orderSearch table of SearchItem rows in the file my_db. It is built
 * lazily as one process-wide instance, and all reads and writes go through its DAO.
 */
package com.alveria.jiubangzhu.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {SearchItem.class}, version = 1)
public abstract class SearchDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "my_db";
    private static SearchDatabase instance;

    public abstract SearchItemDao searchItemDao();

    // Being synchronized stops two threads from each building an instance. The application context
    // is kept, so no activity is held.
    public static synchronized SearchDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), SearchDatabase.class, DATABASE_NAME).build();
        }
        return instance;
    }

}
