/*
 * A list of recommended product items that extends ArrayList directly.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

class RecommendProductBean : java.util.ArrayList<RecommendProductBeanItem>(){
    override val size: Int
        get() = super.size

    /**
     * Removes and returns the item at index through removeAt, which throws for an out-of-range
     * index.
     */
    fun remove_2(index:Int):RecommendProductBeanItem{
        return removeAt(index)
    }
}
