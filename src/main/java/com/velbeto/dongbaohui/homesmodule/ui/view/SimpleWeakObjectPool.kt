/*
 * Holds objects as a fixed-size stack of weak references. put pushes on top, and get pops the top.
 * clearPool empties every slot. curPointer is the top index, and -1 means empty. Because the
 * references are weak, get can return null for an entry the garbage collector has reclaimed.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import java.lang.ref.WeakReference

/**
 *描述：弱引用的对象池
 **/
class SimpleWeakObjectPool<T>(
    //设置缓存池大小，超出丢弃回收
    size: Int = 5
) {

    /**
     * 缓存池
     */
    private val objsPool = arrayOfNulls<WeakReference<T>?>(size)

    /**
     * 当前指针
     */
    private var curPointer = -1


    /**
     * 描述：取出栈顶对象，池为空时返回null
     */
    @Synchronized
    fun get(): T? {
        return if (curPointer == -1 || curPointer > objsPool.size){
            null
        }else{
            val t = objsPool[curPointer]!!.get()
            objsPool[curPointer] = null
            curPointer -= 1
            t
        }
    }

    /**
     * 描述：以弱引用放入对象，池满时返回false
     */
    @Synchronized
    fun put(t: T?): Boolean {
        // With size 5 the pointer runs from 0 to 4, so the sixth put in a row returns false.
        if (curPointer == -1 || curPointer < objsPool.size - 1){
            curPointer++
            objsPool[curPointer] = WeakReference(t)
            return true
        }
        return false
    }

    /**
     * 描述：清空缓存池
     */
    fun clearPool(){
        for (i in 0..(objsPool.size -1)) {
            if (objsPool[i] != null ){
                objsPool[i]!!.clear()
                objsPool[i] = null
            }
        }
        curPointer = -1
    }


    fun size():Int{
        // Returns the capacity given at construction, not the number of stored objects.
        return objsPool?.size ?: 0
    }


}
