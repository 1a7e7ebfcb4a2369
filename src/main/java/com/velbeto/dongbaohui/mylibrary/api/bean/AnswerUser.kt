/*
 * Holds an answering user's profile as nine required, non-null strings; Serializable lets an
 * instance go through Java object serialization whole.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class AnswerUser(val avatarUrl: String,
                      val bio: String,
                      val jumpUrl: String,
                      val nickName: String,
                      val position: String,
                      val roleName: String,
                      val specialtys: String,
                      val uid: String,
                      val workTime: String):Serializable
