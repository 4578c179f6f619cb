// Stand-in for the AMap search SDK (com.amap.api.services.route.BusStep): one step of a bus route. Route search
// is not rebuilt; the parts are only carried (their callers just pass them on, so they are untyped here).
package com.amap.api.services.route;

public class BusStep {
    private Object busLine, walk, railway, taxi;

    public Object getBusLine() { return busLine; }

    public void setBusLine(Object busLine) { this.busLine = busLine; }

    public Object getWalk() { return walk; }

    public void setWalk(Object walk) { this.walk = walk; }

    public Object getRailway() { return railway; }

    public void setRailway(Object railway) { this.railway = railway; }

    public Object getTaxi() { return taxi; }

    public void setTaxi(Object taxi) { this.taxi = taxi; }
}
