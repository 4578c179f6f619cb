/*
 * Interpolator whose output climbs from 0 to 0.5 over the first half of the animation, then falls
 * back to 0 over the second half.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.animation.Interpolator;

class CurveInterpolator implements Interpolator {
    /**
     * Activity reference
     */
    final SelectAddressActivity activity;

    /**
     * @param activity Activity reference
     */
    CurveInterpolator(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float v) {
        // For example, v=0.25 gives 0.375, v=0.5 gives 0.5, v=0.75 gives about 0.067, and v=1
        // gives 0.
        return v <= 0.5f ? (float) (0.5 - 2.0 * (0.5 - v) * (0.5 - v))
                : (float) (0.5f - Math.sqrt((v - 0.5f) * (1.5f - v)));
    }
}
