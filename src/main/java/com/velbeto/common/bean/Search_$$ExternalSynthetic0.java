/*
 * Declares an empty public class that holds no fields and no methods.
 */
package com.velbeto.common.bean;

public class Search_$$ExternalSynthetic0 {}
