// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption): options, kept only.
package com.baidu.location;

/**
 * Settings sit in fields with no getters here, whereas Baidu's LocationClient applies them when
 * locating.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode mode;
    private String coorType;
    private int scanSpan;
    private boolean needAddress, openGps, locationNotify, ignoreKillProcess, ignoreCacheException, enableSimulateGps;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public void setIsNeedAddress(boolean need) { this.needAddress = need; }

    public void setOpenGps(boolean open) { this.openGps = open; }

    public void setLocationNotify(boolean notify) { this.locationNotify = notify; }

    public void setIgnoreKillProcess(boolean ignore) { this.ignoreKillProcess = ignore; }

    public void SetIgnoreCacheException(boolean ignore) { this.ignoreCacheException = ignore; }

    public void setEnableSimulateGps(boolean enable) { this.enableSimulateGps = enable; }
}
