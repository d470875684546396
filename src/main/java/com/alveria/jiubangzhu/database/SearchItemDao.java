/*
 * Room DAO for orderSearch: single-row insert, delete and update keyed by id, plus clearing and
 * listing every row. The SELECT has no ORDER BY, so list order is unspecified.
 */
package com.alveria.jiubangzhu.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SearchItemDao {
    @Insert
    void insertSearchItem(SearchItem searchItem);

    @Delete
    void deleteSearchItem(SearchItem searchItem);

    @Update
    void updateSearchItem(SearchItem searchItem);

    @Query("DELETE FROM orderSearch")
    void deleteAllSearchItem();

    @Query("SELECT * FROM orderSearch")
    List<SearchItem> getSearchItemList();
}
