/*
 * Keeps one Room database of Search records and runs every query through fire-and-forget
 * coroutines, so init must be called before any other method because db is lateinit. Each call
 * launches on the IO dispatcher from a new MainScope and returns at once.
 */
package com.velbeto.common.manager

import android.content.Context
import androidx.room.Room
import com.velbeto.common.bean.Search
import com.velbeto.common.db.SearchDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DbManager {
    private const val db_name="velbeto.db"
    private lateinit var db: SearchDatabase

    fun init(context: Context){
        db= Room.databaseBuilder(context, SearchDatabase::class.java, db_name).build()
    }

    fun insertOrUpdateSearch(bean: Search){
        MainScope().launch (Dispatchers.IO){
            // Looks up the id first, so a stored entry is updated in place instead of inserted
            // again.
            val search=findItById(bean.id)
            if (search != null) {
                // Existing entry: only refresh its update time
                search.updateTime = bean.updateTime
                db.getDao().update(search)
            } else {
                db.getDao().insertSearchArray(bean)
            }
        }

    }

    private fun findItById(id:String):Search?{
        return db.getDao().findById(id)
    }


    fun getSearchWordList( listener:(List<Search>)->Unit)  {
        MainScope().launch (Dispatchers.IO){
            // The listener runs on the IO thread that performed the query.
            listener(db.getDao().queryAllByTypeAndPid(1))
        }
    }

    fun deleteSearchWord(){
        MainScope().launch (Dispatchers.IO){
            // Clears the same type that getSearchWordList reads.
            db.getDao().deleteByTypeAndPid(1)
        }
    }
}
