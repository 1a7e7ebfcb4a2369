/*
 * Room access to the search table: insert with overwrite, update, delete, lookup by id, and
 * listing all rows or the rows of one type.
 */
package com.velbeto.common.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velbeto.common.bean.Search

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchArray(vararg searchArray: Search)

    @Update
    fun update(search: Search)

    @Delete
    fun delete(search: Search)

    /**
     * Filters on type alone, so every row of that type is removed at once.
     */
    @Query("DELETE FROM search WHERE type=:type")
    fun deleteByTypeAndPid(type: Int)

    @Query("SELECT * from search WHERE id = :id")
    fun findById(id: String): Search
    @Query("SELECT * from search")
    fun queryAll(): MutableList<Search>

    /**
     * Filters on type alone, with no ordering clause.
     */
    @Query("SELECT * from search WHERE type = :type")
    fun queryAllByTypeAndPid(type: Int): MutableList<Search>
}
