/*
 * Room database holding only the notebrowse table, reached through getBrowseDao.
 */
package com.velbeto.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velbeto.common.bean.Notebrowse

/**
 * The version must rise whenever the Notebrowse schema changes.
 */
@Database(entities = [Notebrowse::class], version = 5)
abstract class NoteDatabase : RoomDatabase() {
    abstract fun getBrowseDao(): NoteBrowseDao
}
