// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which is not served and is native: the one
// constant the app names. The player of GSYVideoPlayer's stand-in plays nothing (see com.shuyu.gsyvideoplayer).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;
}
