package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * Posted on the default EventBus when a reply says the login has expired (code 403).
 */
public class LoginEvent {
}
