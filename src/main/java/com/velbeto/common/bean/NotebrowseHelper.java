/*
 * Declares an empty public class with no fields or methods.
 */
package com.velbeto.common.bean;

public class NotebrowseHelper {
}
