/*
 * Maps animation progress t with two curves split at 0.5. For example, t=0 gives 0, t=0.25 gives
 * 0.375, t=0.5 gives 0.5, t=0.75 gives about 0.067 and t=1 gives 0.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.animation.Interpolator;

class EaseInOutInterpolator implements Interpolator {
    final CustormOrderAddActivity activity;

    EaseInOutInterpolator(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.5) {
            return (float) (0.5 - 2 * (0.5 - t) * (0.5 - t));
        } else {
            return (float) (0.5 - Math.sqrt((t - 0.5f) * (1.5f - t)));
        }
    }
}
