/*
 * Stores search words in a Room database opened by init, which must run first since db is
 * lateinit. insertOrUpdateSearch ignores blank content and a null or empty id. For an existing row
 * only updateTime is refreshed; a new word is inserted whole. Reads and deletes pass the fixed
 * argument 1.
 */
package com.velbeto.common.manager

import android.content.Context
import androidx.room.Room
import com.velbeto.common.bean.Search
import com.velbeto.common.db.SearchDatabase

object SearchDbManager {

    private const val db_name ="velbeto.db"

    private lateinit var db : SearchDatabase

    fun init(context: Context){
        db = Room.databaseBuilder(context,SearchDatabase::class.java,db_name).build()
    }

    fun insertOrUpdateSearch(bean: Search){
        if(bean.content.trim().isEmpty())
            return
        if(bean.id.isNullOrEmpty())
            return
        findItById(bean.id)?.let {
            //已经存在,更新
            it.updateTime = bean.updateTime
            db.getDao().update(it)
        }?: let {
            db.getDao().insertSearchArray(bean)
        }
    }

    private fun findItById(id :String):Search?{
        return db.getDao().findById(id)
    }

    fun getSearchWordList(listener: (List<Search>) -> Unit) {
        listener(db.getDao().queryAllByTypeAndPid(1))
    }

    fun deleteSearchWord() {
        db.getDao().deleteByTypeAndPid(1)
    }
}
