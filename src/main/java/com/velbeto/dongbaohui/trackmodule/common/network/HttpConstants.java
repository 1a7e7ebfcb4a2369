/*
 * Lower-case names of the HTTP cache-control and expires headers, kept as shared constants.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

public class HttpConstants {

    public final static String CACHE_CONTROL = "cache-control";
    public final static String EXPIRES = "expires";

}
