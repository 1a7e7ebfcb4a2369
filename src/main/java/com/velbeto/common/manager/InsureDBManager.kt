/*
 * Wraps one Room database of browse records; init must run before any other call because db is
 * lateinit. Writes go through insertOrUpdateBrowse, which also raises needUpdate. Reads are passed
 * straight to the listener on the calling thread.
 */
package com.velbeto.common.manager

import android.content.Context
import androidx.room.Room
import com.velbeto.common.bean.Notebrowse
import com.velbeto.common.db.NoteDatabase

object InsureDBManager {
    var needUpdate = false
    private const val db_name = "velbeto2.db"

    private lateinit var db : NoteDatabase

    fun init(context: Context){
        db = Room.databaseBuilder(context,NoteDatabase::class.java,db_name).build()
    }

    /**
     * 插入或更新浏览记录
     */
    fun insertOrUpdateBrowse(bean: Notebrowse){
        needUpdate = true
        // An existing row keeps its identity and only takes the new updateTime and product;
        // otherwise the whole bean is inserted.
        findProductById(bean.id)?.let {
            it.updateTime = bean.updateTime
            it.product = bean.product
            db.getBrowseDao().update(it)
        } ?: let {
            db.getBrowseDao().insertProductArray(bean)
        }
    }

    //根据id查询浏览记录
    private fun findProductById(id :String) :Notebrowse?{
        return db.getBrowseDao().findById(id)
    }

    fun getBrowseHistoryList(fromP: Int,size: Int,listener: (List<Notebrowse>) -> Unit) {
        listener(db.getBrowseDao().queryAllOrderTime(fromP,size))
    }
}
