/*
 * Pairs a nullable topic key and title, made Serializable for Java object serialization.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class TopicCard(
    val topicKey: String?,
    val topicTitle: String?
) : Serializable
