package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One message in the message list; the list shows only its pictures.
 */
public class MessageEntity {
}
