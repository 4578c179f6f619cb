package com.lorvito.wannengxiaoge.popwindow;

import com.lorvito.wannengxiaoge.view.OnItemSelectedListener;

/**
 * Listener for {@link LoopView} when the one of its values changes
 *
 * @see LoopView#setLoopListener(OnItemSelectedListener)
 */
class YearLoopListener implements OnItemSelectedListener {
	final TimePopupWindow popup;

	YearLoopListener(TimePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onItemSelected(int item) {
		// item is the position in the year list, so the chosen year is startYear + item.
		popup.yearIndex = item;
		popup.refreshDays();
	}
}
