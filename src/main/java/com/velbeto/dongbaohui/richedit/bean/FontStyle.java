/*
 * Mutable holder for text styling: four on/off style flags, a font size and a color, with size
 * presets 16, 18 and 14.
 */
package com.velbeto.dongbaohui.richedit.bean;

public class FontStyle {

    public boolean isBold;  // 是否粗体
    public boolean isItalic;  // 是否斜体
    public boolean isUnderline;  // 是否下划线
    public boolean isStreak;  // 是否删除线

    public static final int NORMAL = 16, BIG = 18, SMALL = 14;  // 字体大小
    public int fontSize;  // 字体大小

    /**
     * These are "#AARRGGBB" strings, while the color field is an int.
     */
    public static final String RED = "#FFF64C4C", BLACK = "#FF212121", GREY = "#FF878787", BLUE = "#FF007AFF";
    public int color;  // 文字颜色
}
