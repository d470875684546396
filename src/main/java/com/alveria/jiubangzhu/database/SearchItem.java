package com.alveria.jiubangzhu.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "orderSearch")
public class SearchItem {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "name")
    public String name;

    public SearchItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at 0, which the insert turns into NULL so that SQLite assigns the next key.
     */
    @Ignore
    public SearchItem(String name){
        this.name = name;
    }
}
