/*
 * Filters the city list as the user types in CityPickerActivity's search box, with all work done
 * in afterTextChanged. An empty query hides the clear button, the empty view and the result list.
 * Any other text rebuilds searchResults from cityList by substring match, then either shows the
 * empty view or pushes the matches into searchResultAdapter.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.util.ArrayList;

class CityPickerSearchWatcher implements TextWatcher {
    final CityPickerActivity activity;

    CityPickerSearchWatcher(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is used as typed, so a query such as " 州" only matches names that contain that
        // leading space.
        String trim = editable.toString();
        if (TextUtils.isEmpty(trim)) {
            this.activity.clearBtn.setVisibility(View.GONE);
            this.activity.emptyView.setVisibility(View.GONE);
            this.activity.searchResultList.setVisibility(View.GONE);
            return;
        }
        this.activity.clearBtn.setVisibility(View.VISIBLE);
        this.activity.searchResultList.setVisibility(View.VISIBLE);
        // The list is created lazily and reused, and it is cleared on each change so earlier
        // matches never carry over.
        if (this.activity.searchResults == null) {
            this.activity.searchResults = new ArrayList();
        }
        if (this.activity.searchResults.size() != 0) {
            this.activity.searchResults.clear();
        }
        for (int i = 0; i < this.activity.cityList.size(); i++) {
            // Matching is a plain contains test; for example, "州" matches both "广州" and "杭州".
            if (this.activity.cityList.get(i).getName().contains(trim)) {
                this.activity.searchResults.add(this.activity.cityList.get(i));
                LogUtils.error(this.activity.tag, this.activity.cityList.get(i).getName());
            }
        }
        if (this.activity.searchResults == null || this.activity.searchResults.size() == 0) {
            this.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.activity.emptyView.setVisibility(View.GONE);
            this.activity.searchResultAdapter.setCities(this.activity.searchResults);
        }
    }
}
