// Stand-in for PickerView (org.jaaksi.pickerview), not served here: date / time wheels for the fields named in type
// (TYPE_YEAR | TYPE_MONTH | TYPE_DAY | TYPE_HOUR | TYPE_MINUTE) within a date range; confirm reports the date.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final OnTimeSelectListener listener;
    private final long start;
    private final long end;
    private final int minuteStep;
    private final PickerView<Integer>[] columns;

    @SuppressWarnings("unchecked")
    private TimePicker(Builder b) {
        super(b.context, b.interceptor);
        listener = b.listener;
        start = b.start;
        end = b.end;
        minuteStep = Math.max(1, b.minuteOffset);
        columns = new PickerView[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if ((b.type & (1 << i)) == 0) continue;
            final int field = FIELDS[i];
            columns[i] = addPicker(new PickerView<Integer>(b.context) {
                @Override
                protected CharSequence getText(Integer value) {
                    return String.format(Locale.getDefault(), "%02d", field == Calendar.MONTH ? value + 1 : value);
                }
            });
            columns[i].setOnSelectedListener((view, position) -> refreshDays());
        }
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(Math.max(start, Math.min(end, b.selected)));
        Calendar from = calendar(start);
        Calendar to = calendar(end);
        fill(0, range(from.get(Calendar.YEAR), to.get(Calendar.YEAR), 1), selected.get(Calendar.YEAR));
        fill(1, range(0, 11, 1), selected.get(Calendar.MONTH));
        fill(3, range(0, 23, 1), selected.get(Calendar.HOUR_OF_DAY));
        fill(4, range(0, 59, minuteStep), selected.get(Calendar.MINUTE) / minuteStep * minuteStep);
        refreshDays();
        if (columns[2] != null) columns[2].setSelectedPosition(selected.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static List<Integer> range(int from, int to, int step) {
        List<Integer> list = new ArrayList<>();
        for (int v = from; v <= to; v += step) list.add(v);
        return list;
    }

    private void fill(int column, List<Integer> values, int selected) {
        if (columns[column] == null) return;
        columns[column].setData(values);
        columns[column].setSelectedPosition(Math.max(0, values.indexOf(selected)));
    }

    /** The day wheel follows the days of the selected month. */
    private void refreshDays() {
        if (columns[2] == null) return;
        Calendar c = compose();
        c.set(Calendar.DAY_OF_MONTH, 1);
        columns[2].setData(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), 1));
    }

    private Calendar compose() {
        Calendar c = calendar(Math.max(start, Math.min(end, System.currentTimeMillis())));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            Integer value = columns[i] == null ? null : columns[i].getSelectedItem();
            if (value == null) continue;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[i], value);
        }
        return c;
    }

    @Override
    public void onConfirm() {
        long millis = Math.max(start, Math.min(end, compose().getTimeInMillis()));
        if (listener != null) listener.onTimeSelect(this, new Date(millis));
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Interceptor interceptor;
        private long start = -2208988800000L; // 1900-01-01
        private long end = 4102444799000L; // 2099-12-31
        private long selected = System.currentTimeMillis();
        private int minuteOffset = 1;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Step of the minute wheel. */
        public Builder setTimeMinuteOffset(int offset) {
            minuteOffset = offset;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selected = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
