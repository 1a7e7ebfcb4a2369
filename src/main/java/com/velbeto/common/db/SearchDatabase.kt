/*
 * Room database holding only the search table, reached through getDao.
 */
package com.velbeto.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velbeto.common.bean.Search

@Database(entities = [Search::class], version = 2)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun getDao(): SearchDao
}
