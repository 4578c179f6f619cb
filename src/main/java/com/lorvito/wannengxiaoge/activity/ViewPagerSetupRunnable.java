/*
 * Gives the ViewPager an ImagePagerAdapter over the collected bitmaps and moves it to
 * activity.startPosition.
 */
package com.lorvito.wannengxiaoge.activity;

class ViewPagerSetupRunnable implements Runnable {
   final ViewPagerImageTarget target;

    ViewPagerSetupRunnable(ViewPagerImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.activity.viewPager.setAdapter(target.activity.new ImagePagerAdapter(target.activity.bitmaps));
        target.activity.viewPager.setCurrentItem(target.activity.startPosition);
    }
}
