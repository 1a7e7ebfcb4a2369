/*
 * Holds one shared selection of products for comparison, plus per-key "PK" side flags, for every
 * caller of build(). fromPKAdd and fromPKRemove change a key flag and the product set together.
 * isPkSelect is true only when both the flag and a product with that code are present. The
 * selection count plus pkNoteCount decides scrolling. cleanHistory drops only the flags, while
 * freeAll also empties the products and zeroes the note count.
 */
package com.velbeto.common.manager

import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class InsureCache {
    companion object{
        private val instance :InsureCache by lazy(LazyThreadSafetyMode.NONE){InsureCache()}

        fun build():InsureCache{
            return instance
        }
    }

    fun getProductSelectSet(): Set<ProductData> = imSelectSet

    /**
     * mutableSetOf keeps insertion order, so getFirstBean returns the earliest product still
     * present.
     */
    private val imSelectSet = mutableSetOf<ProductData>()

    var pkNoteCount = 0

    fun selectedProject(productCode: String?): Boolean {
        return imSelectSet.find { it.productCode == productCode } != null
    }

    fun getFirstBean():ProductData?{
        if(imSelectSet.isEmpty()){
            return null
        }
        return imSelectSet.first()
    }


    fun selectCount():Int{
        return imSelectSet.getSize()
    }

    fun addProduct(data: ProductData?) {
        data?.let { imSelectSet.add(data) }
    }

    fun removeProduct(data: ProductData?) {
        imSelectSet.remove(data)
    }

    private fun findProductByCode(productCode: String?): ProductData? {
        return imSelectSet.find { it.productCode == productCode }
    }

    fun removeProductByCode(productCode: String?) {
        // The stored element is looked up by code first, so the removal uses the instance actually
        // held in the set.
        findProductByCode(productCode)?.let { removeProduct(it) }
    }

    fun cleanSelect() {
        imSelectSet.clear()
    }


    fun addAll(elements: Collection<ProductData>) {
        imSelectSet.addAll(elements)
    }

    //PK 左右两边的选择状态
    private var selectMap = mutableMapOf<String,Boolean>()

    fun setNoteSize(size: Int){
        pkNoteCount = size
    }

    fun isPkScroll() : Boolean{
        // Example: 3 selected plus pkNoteCount 1 gives 4 and returns true; 2 plus 1 gives false.
        return selectCount()+pkNoteCount >= 4
    }

    fun isPkSelect(key: String, productCode: String?): Boolean {
        return isNote(key) && selectedProject(productCode)
    }

    fun isNote(key: String): Boolean {
        return selectMap[key] == true
    }

    fun fromPKAdd(key: String, data: ProductData?) {
        // The key is flagged even when data is null; nothing is then added to the set.
        selectMap[key] = true
        addProduct(data)
    }

    fun fromPKRemove(key: String, data: ProductData?) {
        selectMap[key] = false
        removeProduct(data)
    }

    var firstTypeNewList :List<InsureFirstType> = arrayListOf()

    var secondTypeNewList :List<ProductTypesBean>  = arrayListOf()

    fun cleanHistory(){
        selectMap.clear()
    }

    fun freeAll(){
        selectMap.clear()
        imSelectSet.clear()
        pkNoteCount = 0
    }
}
