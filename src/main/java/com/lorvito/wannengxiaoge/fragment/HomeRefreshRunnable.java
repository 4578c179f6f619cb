/*
 * Runnable that reloads the home fragment's goods list each time it is run.
 */
package com.lorvito.wannengxiaoge.fragment;

class HomeRefreshRunnable implements Runnable {
   final HomeFragment fragment;

   HomeRefreshRunnable(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.loadGoodsList();
   }
}
