/*
 * Runnable holding a CityPickerActivity reference whose run() does nothing, so posting or
 * scheduling it has no effect.
 */
package com.lorvito.wannengxiaoge.activity;

class CityPickerEmptyTask implements Runnable {
    final CityPickerActivity activity;

    CityPickerEmptyTask(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void run() {
    }
}
