// Stand-in for PickerView (org.jaaksi.pickerview), not served here: one option of a linked option picker, with the
// options of the next column under it.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
