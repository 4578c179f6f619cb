// Stand-in for the custom.vg label list (shrunk name com.custom.vg.list.f): item long-click callback.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface f {
    /** parent is null here: CustomListView is not an AdapterView. */
    boolean a(AdapterView<?> parent, View view, int position, long id);
}
