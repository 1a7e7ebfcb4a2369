/*
 * Declares an empty public class with no fields or methods.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

public class AuthorInfoBean_$$ExternalSynthetic0 {
}
