// Stand-in for the custom.vg label list (shrunk name com.custom.vg.list.e): item click callback.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface e {
    /** parent is null here: CustomListView is not an AdapterView. */
    void a(AdapterView<?> parent, View view, int position, long id);
}
