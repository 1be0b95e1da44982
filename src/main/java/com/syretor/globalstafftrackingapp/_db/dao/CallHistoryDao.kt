package com.syretor.globalstafftrackingapp._db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.syretor.globalstafftrackingapp._models.CallHistoryItem

@Dao
interface CallHistoryDao {

    /**
     * Rows with a null device_timestamp sort first, since SQLite orders nulls before other values
     * in ascending order.
     */
    @Query("SELECT * FROM callhistoryitem ORDER BY device_timestamp ASC")
    fun getAll(): PagingSource<Int, CallHistoryItem>

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the whole
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(callHistoryItems: List<CallHistoryItem>)

    @Query("DELETE FROM callhistoryitem")
    fun deleteAll()

    // Matches number or name, or the call date formatted as MM/dd/yyyy
    @Query(
        "SELECT * FROM callhistoryitem " +
            "WHERE (device_timestamp is null AND number LIKE '%' || :search || '%' or name LIKE '%' || :search || '%' ) " +
            "OR (device_timestamp IS NOT NULL " +
            "AND strftime('%m/%d/%Y', datetime(device_timestamp / 1000, 'unixepoch')) LIKE '%' || :search || '%') ORDER BY device_timestamp ASC")
    /**
     * Operator precedence matters here: AND binds tighter than OR, so a name match is taken even
     * when device_timestamp is set. Timestamps are in milliseconds, hence the division by 1000
     * before unixepoch.
     */
    fun search(search: String): PagingSource<Int, CallHistoryItem>
}
