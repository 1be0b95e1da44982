/*
 * Room database with one table, built from CallHistoryItem and read through callHistoryDao;
 * version 1, no schema file exported.
 */
package com.syretor.globalstafftrackingapp._db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syretor.globalstafftrackingapp._db.dao.CallHistoryDao
import com.syretor.globalstafftrackingapp._models.CallHistoryItem

/**
 * The app's local Room database; it holds the call history read from the device.
 */
@Database(entities = [CallHistoryItem::class], version = 1, exportSchema = false)
abstract class DatabaseManager : RoomDatabase() {
    abstract fun callHistoryDao(): CallHistoryDao
}
