/*
 * Holds font size and color constants, plus one text style per instance with public, mutable
 * flags, size and color.
 */
package com.velbeto.dongbaohui.editmodule.ui.view.richedit.bean;

public class FontStyle {

    public final static int SMALL = 14;
    public final static int NORMAL = 16;
    public final static int BIG = 18;

    /**
     * Colors are hex strings in #AARRGGBB form, but ContentColor is #RRGGBB. The color field below
     * is an int, not a string.
     */
    public final static String RED = "#FFF64C4C";
    public final static String BLACK = "#FF212121";
    public final static String BLUE = "#FF007AFF";
    public final static String GREY = "#FF878787";
    public final static String ContentColor = "#525866";
    public static final int contentSize = 15;

    public boolean isBold;
    public boolean isUnderline;
    public boolean isStreak;
    public boolean isItalic;
    public int fontSize;
    public int color;
}
