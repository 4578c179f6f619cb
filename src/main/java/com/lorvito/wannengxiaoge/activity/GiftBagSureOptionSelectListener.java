/*
 * Applies a choice from the card picker: the first-column index selects an entry in the activity's
 * cards list, whose picker text is stored as size and shown in typeTv. The giftbag_tooling view
 * also gets a new background. The second and third column indexes are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.R;

class  GiftBagSureOptionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final GiftBagSureActivity activity;

    GiftBagSureOptionSelectListener(GiftBagSureActivity giftBagSureActivity) {
        this.activity = giftBagSureActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        this.activity.size = this.activity.cards.get(options1).getPickerViewText();
        this.activity.typeTv.setText(this.activity.size);
        this.activity.giftbag_tooling.setBackgroundResource(R.drawable.news_icon_back);
    }
}
