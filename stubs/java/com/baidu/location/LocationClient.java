// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): not rebuilt (it needs native code
// and Baidu's servers). start() finds no fix, so the registered listener is never called.
package com.baidu.location;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) { }

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }

    public void unRegisterLocationListener(BDLocationListener listener) { listeners.remove(listener); }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    /**
     * Unlike the SDK, this keeps the option but applies none of it.
     */
    public void start() { started = true; }

    public void stop() { started = false; }
}
