package com.velbeto.dongbaohui.mylibrary.api.bean

data class SortData(
    var key: String
) {
    // Identity-based equality instead of the generated structural one
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Kept identity-based to match equals, so copies with equal key differ.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
