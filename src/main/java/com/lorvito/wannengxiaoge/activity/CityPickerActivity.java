/*
 * Lets the user pick a city, either from a full list or a search box, while AMap location runs in
 * the background. initWithContext parses a city JSON asset into cityList and its adapter, builds
 * the views and prompt dialog, and starts repeating location. A chosen city goes to applyCity.
 * Depending on AppConfig.entryFlag and selectMode, it returns result 1, opens LoginActivity, or
 * stores the name in AppConfig.cityName and geocodes it. The geocode callback writes the first
 * match's adcode to AppConfig.cityCode, then finishes or opens login. The static AppConfig fields
 * are the state this screen shares with the rest of the app.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.service.LocationService;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.CityAdapter2;
import com.lorvito.wannengxiaoge.adapter.CityListAdapter;
import com.lorvito.wannengxiaoge.bean.City;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener{

    public static final String PICKED_CITY_KEY = "picked_city";

    public static final String CITIES_DB_FILE = "china_cities.db";
    public static final String CITIES_DB_NAME = "china_cities.db";


    @BindView(R.id.iv_search_clear)
    ImageView clearBtn;
    @BindView(R.id.tv_search_cancel)
    TextView cancelBtn;
    ListView allCityList;
    ListView searchResultList;
    CustomDialog tipDialog;

    private SideLetterBar sideLetterBar;
    private EditText searchEdit;
    ViewGroup emptyView;
    CityListAdapter allCityAdapter;
    CityAdapter2 searchResultAdapter;
    List<City> cityList;
    List<City> searchResults = new ArrayList<>();
    private String cityJson;

    private GeocodeSearch geocodeSearch;

    // "1" 表示从修改城市入口进入
    private String selectMode = "";

    @Override
    public void readExtras(Bundle extras) {
        // A missing "selectCity" extra gives "0". Only "1" is tested later, so any other value
        // takes the login path.
        String city = extras.getString("selectCity", "0");
        selectMode = city;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }


    @Override
    public void initData() {

    }


    /**
     * The order matters. initData2 creates the adapters that initViews attaches to the lists, and
     * initViews creates the GeocodeSearch that applyCity needs.
     */
    @Override
    public void initWithContext(Context mContext) {
        // 加载静态数据
        initData2();

        // 初始化视图
        initViews();

        // 启动定位
        startLocation();
    }

    /**
     * 后台线程加载数据
     */
    private void startBackgroundLoad(){
        // The task runs on a new plain thread and receives this activity.
        new Thread(new CityPickerEmptyTask(this)).start();
    }

    /**
     * 开启定位服务
     */
    private void startLocationService(){
        // The string must equal LocationService's fully qualified class name, because
        // isServiceRunning compares class names exactly.
        if(!isServiceRunning(this,"com.lorvito.wannengxiaoge.service.LocationService")){
            startService(new Intent(this, LocationService.class));
        }
    }

    public boolean isServiceRunning(Context context, String className) {
        // Only the first 40 running services are returned. If the service is not among them, the
        // method reports false.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(40);
        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    private void initData2(){

        // The whole asset file is read into memory and parsed in one call on the calling thread.
        cityJson = CommonUtils.readAssetFile("pca-code.json", CityPickerActivity.this);
        // 获取所有城市
        cityList = JsonUtils.getInstance().jsonArrayToList(cityJson,City.class);
        allCityAdapter = new CityListAdapter(CityPickerActivity.this, cityList);
        allCityAdapter.setOnCityClickListener(new CityPickerAdapterListener(this));
        // The search adapter starts with no data.
        searchResultAdapter = new CityAdapter2(CityPickerActivity.this, null);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Flag 888 skips geocoding and leaves AppConfig.cityName unchanged. Flags 666 and 111 store
     * the name and defer finishing to onGeocodeSearched. Any other flag does nothing, so the
     * screen stays open.
     */
    final void applyCity(String name) {
        if(AppConfig.entryFlag==888){
            if(selectMode.equals("1")){//修改城市正常返回
                setResult(1);
                finish();
            }else {//登录界面选择城市
                Intent intent = new Intent(CityPickerActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }else if(AppConfig.entryFlag == 666 || AppConfig.entryFlag == 111){
            AppConfig.cityName = name;
            geocodeAddress(name);
        }
    }

    /*
    初始化view
     */
    private void initViews(){

        // Created here and used by geocodeAddress, so applyCity depends on initViews having run.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        allCityList = findViewById(R.id.listview_all_city);

        allCityList.setAdapter(allCityAdapter);

        TextView tvLetterOverlay = findViewById(R.id.tv_letter_overlay);
        sideLetterBar = findViewById(R.id.side_letter_bar);
        // The side bar shows the current letter in this overlay text view.
        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new CityPickerSideLetterListener(this));

        searchEdit = findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new CityPickerSearchWatcher(this));
        emptyView = findViewById(R.id.empty_view);
        searchResultList = findViewById(R.id.listview_search_result);
        searchResultList.setAdapter(searchResultAdapter);

        searchResultList.setOnItemClickListener(new CityPickerItemClickListener(this));

        // The prompt opens every time the screen is built. Its positive button goes to
        // CityPickerRetryListener.
        tipDialog = new CustomDialog(CityPickerActivity.this, "温馨提示", "请选择您的当前所在城市，否则无法正常接单！", 1, "我知道了");
        tipDialog.setPositiveCallback(new CityPickerRetryListener(this));
        tipDialog.buildPromptDialog();
        tipDialog.show();
    }

    /**
     * Resets the search state by emptying the text and hiding the clear button, the empty view and
     * the result list.
     */
    @OnClick(R.id.iv_search_clear)
    void clear() {
        searchEdit.setText("");
        clearBtn.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        searchResultList.setVisibility(View.GONE);
        searchResults = null;
    }

    @OnClick(R.id.tv_search_cancel)
    void cancel() {
        finish();
    }

    /**
     * Stays null until startLocation runs, which is why onDestroy checks it.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Built when the activity is constructed, holding a reference to it.
     */
    AMapLocationListener locationListener = new CityPickerLocationListener(this);

    /**
     * 开始定位
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位参数
        locationClient.setLocationOption(buildLocationOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Stops and releases the location client. Nulling it stops a second destroy from reusing it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption buildLocationOption() {
        // With onceLocation false, the client keeps locating every 180000 ms (three minutes) in
        // high-accuracy, GPS-first mode. Each network request times out after 30 s, and results
        // include an address.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        option.setHttpTimeOut(30000);
        option.setInterval(180000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is a static setter, so it is not tied to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * If adCode contains "县", drops the last character of adCode. Otherwise it drops the last
     * character of city, so "杭州市" gives "杭州". An empty string on the chosen path makes substring
     * throw.
     */
    public String trimCityName(String city, String adCode) {
        if (adCode.contains("县")) {
            return adCode.substring(0, adCode.length() - 1);
        }
        return city.substring(0, city.length() - 1);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only rCode 1000 counts as success. Any other code is shown as a bare number in a toast.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && geocodeResult.getGeocodeAddressList().size() > 0) {
                // When there are several matches, only the first one's adcode is used.
                String adcode = geocodeResult.getGeocodeAddressList().get(0).getAdcode();
                AppConfig.cityCode = adcode;
                if(selectMode.equals("1")){//修改城市正常返回
                    // Only the change-city path clears AppConfig.cityInfo.
                    AppConfig.cityInfo = null;
                    setResult(1);
                    finish();
                }else{//登录界面选择城市
                    Intent intent = new Intent(CityPickerActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                // finish() only schedules the close, so this log still runs after either branch.
                LogUtils.error(tag,adcode);
            } else {
                showToast(getResources().getString(R.string.no_result));
            }
        } else {
            showToast(rCode + "");
        }
    }

    /**
     * 发起地理编码查询
     */
    public void geocodeAddress(String name) {
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(name, name);
        // The name is passed as both the address and the city. The result arrives asynchronously
        // in onGeocodeSearched.
        geocodeSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
    }
}
