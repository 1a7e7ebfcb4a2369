// Stand-in for PickerView (org.jaaksi.pickerview), not served here: the window a picker is shown in.
package org.jaaksi.pickerview.dialog;

public interface IPickerDialog {
    void show();

    void dismiss();
}
