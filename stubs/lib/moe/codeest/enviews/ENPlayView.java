// Stand-in for ENViews (moe.codeest.enviews), not served here: the round play button of the video cover layout,
// drawn as a ring with a play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Always draws a still play mark. The ENViews button instead animates between play and pause
     * through play() and pause().
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - paint.getStrokeWidth();
        if (r <= 0) return;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        triangle.reset();
        triangle.moveTo(cx - r / 3, cy - r / 2);
        triangle.lineTo(cx + r / 2, cy);
        triangle.lineTo(cx - r / 3, cy + r / 2);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
