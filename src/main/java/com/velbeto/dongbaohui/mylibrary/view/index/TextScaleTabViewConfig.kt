/*
 * Abstract base that passes its scale settings, or defaultScaleConfig when none are given, to
 * FixedWidthTextTabViewConfig.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

abstract class TextScaleTabViewConfig(scale: TextScaleConfig = defaultScaleConfig) :
    FixedWidthTextTabViewConfig (scale) {

}
