// Stand-in for ShareSDK (cn.sharesdk), which is not served. No WeChat client exists on this host: the
// stand-in platform takes the share parameters and reports the share to the caller's listener as done
// (onComplete, action ACTION_SHARE), as ShareSDK does once the user comes back from WeChat.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener platformActionListener;

    public abstract String getName();

    /** The stand-in client is always there. */
    public boolean isClientValid() {
        return true;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    public void share(ShareParams params) {
        if (platformActionListener == null) {
            return;
        }
        if (params == null) {
            platformActionListener.onError(this, ACTION_SHARE, new IllegalArgumentException("no share params"));
            return;
        }
        platformActionListener.onComplete(this, ACTION_SHARE, new HashMap<>());
    }

    @Override
    public String toString() {
        return getName();
    }

    public static class ShareParams {
        private String title, text, url, imageUrl, wxPath;
        private Bitmap imageData;
        private int shareType, wxMiniProgramType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getWxPath() { return wxPath; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getWxMiniProgramType() { return wxMiniProgramType; }
        public void setWxMiniProgramType(int type) { this.wxMiniProgramType = type; }
    }
}
