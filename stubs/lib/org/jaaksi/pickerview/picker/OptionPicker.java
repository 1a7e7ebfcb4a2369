// Stand-in for PickerView (org.jaaksi.pickerview), not served here: linked option wheels (each column shows the subs
// of the option selected in the column before it); confirm reports the selected positions and options.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final List<PickerView<OptionDataSet>> columns = new ArrayList<>();
    private final OnOptionSelectListener listener;

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener, Interceptor interceptor) {
        super(context, interceptor);
        this.listener = listener;
        for (int i = 0; i < hierarchy; i++) {
            PickerView<OptionDataSet> column = addPicker(new PickerView<>(context));
            final int index = i;
            column.setOnSelectedListener((view, position) -> fillFrom(index + 1));
            columns.add(column);
        }
    }

    public void setData(List<? extends OptionDataSet> data) {
        if (columns.isEmpty()) return;
        columns.get(0).setData(data);
        fillFrom(1);
    }

    /** Column i gets the subs of the option selected in column i - 1. */
    private void fillFrom(int index) {
        for (int i = Math.max(index, 1); i < columns.size(); i++) {
            OptionDataSet parent = columns.get(i - 1).getSelectedItem();
            columns.get(i).setData(parent == null ? null : parent.getSubs());
        }
    }

    /** Selects, column by column, the option whose value is given. */
    public void setSelectedWithValues(String... values) {
        for (int i = 0; i < columns.size() && i < values.length; i++) {
            List<? extends OptionDataSet> data = columns.get(i).getData();
            for (int p = 0; p < data.size(); p++) {
                if (data.get(p).getValue() != null && data.get(p).getValue().equals(values[i])) {
                    columns.get(i).setSelectedPosition(p);
                    break;
                }
            }
            fillFrom(i + 1);
        }
    }

    @Override
    public void onConfirm() {
        int[] positions = new int[columns.size()];
        OptionDataSet[] options = new OptionDataSet[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            positions[i] = columns.get(i).getSelectedPosition();
            options[i] = columns.get(i).getSelectedItem();
        }
        if (listener != null) listener.onOptionSelect(this, positions, options);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        /** hierarchy: number of linked columns. */
        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener, interceptor);
        }
    }
}
