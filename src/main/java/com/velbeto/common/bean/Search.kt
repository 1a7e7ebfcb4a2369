/*
 * Room entity keyed by id storing content text, a pid, an integer type and two timestamps.
 */
package com.velbeto.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Search(
    @PrimaryKey var id: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var content: String = "",
    var pid: String = "",
    var type: Int = 0,
)
