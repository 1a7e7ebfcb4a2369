// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), replacing the served library:
// its decoder is native and does not load on the JVM host (setting any drawable on the served view fails).
// A plain ImageView: a GIF shows as its first frame, decoded by Android.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
