/*
 * Sets the JVM class name and holds a private log tag.
 */
@file:JvmName("BaseRepositoryKt")

package com.velbeto.dongbaohui.mylibrary.base

private const val TAG = "BaseRepository"
