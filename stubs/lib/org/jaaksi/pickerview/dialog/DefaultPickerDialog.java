// Stand-in for PickerView (org.jaaksi.pickerview), not served here: a bottom dialog with a cancel and a confirm button
// above the picker's wheels; confirm reports the selection.
package org.jaaksi.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.picker.BasePicker;

public class DefaultPickerDialog extends Dialog implements IPickerDialog {
    private final TextView btnCancel;
    private final TextView btnConfirm;

    public DefaultPickerDialog(Context context, BasePicker picker) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        btnCancel = button(context, "取消", pad);
        btnConfirm = button(context, "确定", pad);
        bar.addView(btnCancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(btnConfirm);
        root.addView(bar);
        ViewGroup container = picker.view();
        if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
        root.addView(container);
        setContentView(root);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            picker.onConfirm();
            dismiss();
        });
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public View getBtnCancel() {
        return btnCancel;
    }

    public View getBtnConfirm() {
        return btnConfirm;
    }
}
