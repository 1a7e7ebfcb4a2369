// Stand-in for PickerView (org.jaaksi.pickerview), not served here: a wheel that shows a few items around the selected
// one in its centre row; dragging moves the selection, which snaps to a row on release.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView<T> extends View {

    /** Draws the mark of the centre row. */
    public interface CenterDecoration {
        void drawIndicator(BasePickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    /** Told when the selection settles on another row. */
    public interface OnSelectedListener {
        void onSelected(BasePickerView<?> pickerView, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    protected List<? extends T> data = new ArrayList<>();
    private int selectedPosition;
    private float offset;
    private float lastY;
    protected final int itemHeight;
    private CenterDecoration centerDecoration;
    private OnSelectedListener onSelectedListener;

    public BasePickerView(Context context) {
        super(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
    }

    public void setData(List<? extends T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    public List<? extends T> getData() {
        return data;
    }

    public T getSelectedItem() {
        return selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (data.isEmpty()) return;
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        this.centerDecoration = centerDecoration;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /** distance: rows from the centre (0 centre), may be fractional while dragging. */
    protected abstract void drawItem(Canvas canvas, T item, float centerY, float distance);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = selectedPosition + k;
            if (index < 0 || index >= data.size()) continue;
            float y = center + k * itemHeight + offset;
            drawItem(canvas, data.get(index), y, (y - center) / itemHeight);
        }
        if (centerDecoration != null) {
            centerDecoration.drawIndicator(this, canvas, 0, (int) (center - itemHeight / 2f), getWidth(), (int) (center + itemHeight / 2f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2f && selectedPosition > 0) {
                    selectedPosition--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            // On release the selection lands on its row at once (offset back to 0) and the
            // listener is told. Unlike the library's wheel, which keeps scrolling with the speed
            // of a fling and then eases onto a row, this wheel has no fling and no settling
            // animation.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectedListener != null) onSelectedListener.onSelected(this, selectedPosition);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
