/*
 * Sets GSYVideoPlayer's global defaults: the default non-fullscreen screen type and silenced IJK
 * player logging.
 */
package com.velbeto.dongbaohui.utils

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import tv.danmaku.ijk.media.player.IjkMediaPlayer

object VideoConfigUtil {
  fun initVideo() {
    //默认按钮，非全屏
    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
  }
}
