package com.lorvito.wannengxiaoge.popwindow;

import com.lorvito.wannengxiaoge.view.OnItemSelectedListener;

/**
 * Listener for {@link LoopView} when the one of its values changes
 *
 * @see LoopView#setLoopListener(OnItemSelectedListener)
 */
class MonthLoopListener implements OnItemSelectedListener {
	final TimePopupWindow popup;

	MonthLoopListener(TimePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onItemSelected(int item) {
		// item is 0-based and matches Calendar.MONTH, so 0 is January.
		popup.monthIndex = item;
		popup.refreshDays();
	}
}
