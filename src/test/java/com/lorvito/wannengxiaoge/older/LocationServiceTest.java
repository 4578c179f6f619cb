/*
 * Checks LocationService from outside: a fix is fed straight into its private listener, and the
 * test reads back AppConfig and the uploads the stub server recorded. A second test destroys the
 * service through its controller and polls until the AMap client it started reports that it has
 * stopped. The last test covers the older Volley client, whose callback must still fire, with both
 * arguments null, when the server fails the request.
 */
package com.lorvito.wannengxiaoge.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.service.LocationService;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * The older service.LocationService as the newer main screen starts it: once it has a fix it keeps
 * the place in AppConfig and, with a login, uploads it (ApiUrls.locationUrl) to the server.
 */
public class LocationServiceTest extends AppTestBase {
    @Test
    public void fixIsKeptAndUploaded() throws Exception {
        loginAsWorker();
        LocationService service = Robolectric.buildService(LocationService.class).create().get();

        // A fix with error code 0 and a city, district and adcode, which the service copies into
        // AppConfig and into the upload.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(30.5728);
        fix.setLongitude(104.0668);
        fix.setAdCode("510104");
        fix.setProvince("四川省");
        fix.setCity("成都市");
        fix.setDistrict("锦江区");
        listener(service).onLocationChanged(fix);

        assertEquals("成都市", AppConfig.cityName);
        assertEquals("锦江区", AppConfig.cityAreaName);
        // The upload goes out over HTTP, so the test polls until the server has recorded exactly
        // one.
        idle(() -> uploads().size() == 1);
        JsonObject sent = uploads().get(0).getAsJsonObject();
        assertEquals(WORKER_PHONE, sent.get("tel").getAsString());
        // Coordinates are sent as strings; parsing them and comparing within 1e-9 ignores how the
        // numbers are formatted.
        assertEquals(104.0668, Double.parseDouble(sent.get("longitude").getAsString()), 1e-9);
        assertEquals(30.5728, Double.parseDouble(sent.get("latitude").getAsString()), 1e-9);
        assertEquals("510104", sent.get("adcode").getAsString());
    }

    /** Stopping the service stops the location client it started. */
    @Test
    public void destroyStopsTheLocationClient() {
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class).create();
        // Read reflectively so the test holds the same client instance that create started.
        AMapLocationClient client = ReflectionHelpers.getField(controller.get(), "locationClient");
        assertTrue(client.isStarted());
        controller.destroy();
        idle(() -> !client.isStarted());
    }

    private static AMapLocationListener listener(LocationService service) throws Exception {
        // Reflection reaches the private listener, so a fix can be delivered without a real
        // location client.
        Field f = LocationService.class.getDeclaredField("locationListener");
        f.setAccessible(true);
        return (AMapLocationListener) f.get(service);
    }

    private static JsonArray uploads() {
        return new JsonParser().parse(StubServer.call("stub/older/locations")).getAsJsonObject().getAsJsonArray("data");
    }

    /** The older Volley client (connect.DataByVolley): a request the server fails still answers its caller, with no data. */
    @Test
    public void volleyFailureStillAnswers() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> form = new HashMap<>();
        form.put("methodName", "stordCard/pageList.action");
        boolean[] answered = new boolean[1];
        // The flag is set only when both arguments are null; a call that carries data leaves it
        // false, and idle times out after 10 s.
        new DataByVolley(screen, form).setDataInterface((obj, array) -> answered[0] = obj == null && array == null);
        idle(() -> answered[0]);
    }
}
