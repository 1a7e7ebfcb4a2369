/*
 * Room access to the notebrowse table: insert with overwrite, update, delete by entity or by id,
 * lookup by id, and a page of rows with the newest updateTime first.
 */
package com.velbeto.common.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velbeto.common.bean.Notebrowse

@Dao
interface NoteBrowseDao {
    /**
     * REPLACE overwrites a conflicting row instead of failing, so inserting the same note again
     * refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductArray(vararg productArray: Notebrowse)

    @Update
    fun update(product: Notebrowse)

    @Delete
    fun delete(product: Notebrowse)

    @Query("DELETE FROM notebrowse WHERE id = :id")
    fun deleteByProductCode(id: String)

    @Query("SELECT * from notebrowse WHERE id = :id")
    fun findById(id: String): Notebrowse
    /**
     * fromP is bound to LIMIT and toP to OFFSET, so fromP is the page size and toP is the number
     * of rows skipped. Example: (20, 40) returns the 41st to 60th newest rows.
     */
    @Query("SELECT * from notebrowse  ORDER BY updateTime DESC limit :fromP offset :toP")
    fun queryAllOrderTime(fromP: Int,toP: Int): MutableList<Notebrowse>
}
