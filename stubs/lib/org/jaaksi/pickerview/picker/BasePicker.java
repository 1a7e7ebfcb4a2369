// Stand-in for PickerView (org.jaaksi.pickerview), not served here: a row of wheels shown in a DefaultPickerDialog;
// an Interceptor may style each wheel as it is added.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {

    public interface Interceptor {
        void intercept(PickerView<Object> pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    private final LinearLayout container;
    private final Interceptor interceptor;
    private IPickerDialog dialog;

    protected BasePicker(Context context, Interceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    @SuppressWarnings("unchecked")
    protected <T> PickerView<T> addPicker(PickerView<T> pickerView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) interceptor.intercept((PickerView<Object>) (PickerView<?>) pickerView, params);
        container.addView(pickerView, params);
        return pickerView;
    }

    public LinearLayout view() {
        return container;
    }

    public IPickerDialog dialog() {
        if (dialog == null) dialog = new DefaultPickerDialog(context, this);
        return dialog;
    }

    public void show() {
        dialog().show();
    }

    public void setPickerBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    /** The confirm button was pressed: report the selection. */
    public abstract void onConfirm();
}
