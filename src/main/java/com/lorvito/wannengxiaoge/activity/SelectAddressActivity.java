/*
 * Hosts an AMap MapView whose lifecycle calls are forwarded from the activity's own, plus a search
 * field and a list of candidate addresses. searchPoi rebuilds that list from the location data
 * saved in AppConfig, the map centre and the typed keyword. It runs at start, from onMapLoaded and
 * on each search tap. Listener classes in this package handle map load, camera moves, row taps and
 * search-field clicks, reaching back through package-visible fields and methods.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SelectAddress;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address on the map (AMap; under this build the map SDK is a stand-in with no tiles and
 * no POI service) or by typing it. The places near the map centre, or the typed one, are listed;
 * a tap returns address (province+city+district), address1 (street+name), latitude, longitude and
 * adcode (AddressItemClickListener).
 */
public class SelectAddressActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.select_img_back)
    ImageView imgBack;
    @BindView(R.id.select_layout_map)
    LinearLayout mapLayout;
    @BindView(R.id.select_map)
    MapView mapView;
    @BindView(R.id.select_tv_city)
    TextView tvCity;
    @BindView(R.id.select_edt_search)
    EditText edtSearch;
    @BindView(R.id.select_rv)
    RecyclerView addressRv;
    @BindView(R.id.select_img_marker)
    ImageView markerImg;

    AMap aMap;
    /**
     * Starts at the latitude and longitude cached in AppConfig when the activity object is built;
     * searchPoi copies these coordinates into the offered address.
     */
    LatLonPoint centerPoint = new LatLonPoint(AppConfig.latitude, AppConfig.longitude);
    List<SelectAddress> addressList = new ArrayList<>();
    AddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must get onCreate with the saved state before it is used, and it must
        // already be bound, so this call follows super.onCreate.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        // Prefers cityName and falls back to the plain city value when cityName is null or empty;
        // searchPoi makes the same choice.
        tvCity.setText(TextUtils.isEmpty(AppConfig.cityName) ? AppConfig.city : AppConfig.cityName);
        aMap = mapView.getMap();
        // When getMap gives null, no map listeners are set and only the search path fills the
        // list.
        if (aMap != null) {
            aMap.setOnMapLoadedListener(new AddressMapLoadedListener(this));
            aMap.setOnCameraChangeListener(new AddressCameraChangeListener(this));
        }
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(addressList);
        addressRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressItemClickListener(this));
        edtSearch.setOnClickListener(new AddressMapToggleListener(this));
        // Fills the list right away so it has content before the map finishes loading.
        searchPoi();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void onMapLoaded() {
        searchPoi();
    }

    /** Small jump of the centre marker when the map stops moving. */
    final void animateScreenMarker() {
        // Moves the marker up 30 pixels over 300 ms; with no fill-after set, it returns to its
        // place when the animation ends.
        TranslateAnimation jump = new TranslateAnimation(0, 0, 0, -30);
        jump.setDuration(300);
        markerImg.startAnimation(jump);
    }

    /**
     * The places to offer: the typed text as an address in the current city, else the current
     * district itself. (AMap's POI search has no stand-in service here.)
     */
    final void searchPoi() {
        // The list is rebuilt from scratch on each call, so repeated searches never stack entries;
        // it holds zero or one address.
        addressList.clear();
        String keyword = edtSearch.getText().toString().trim();
        SelectAddress here = new SelectAddress();
        here.setProvinceName(AppConfig.provinceName == null ? "" : AppConfig.provinceName);
        here.setCityName(TextUtils.isEmpty(AppConfig.cityName) ? AppConfig.city : AppConfig.cityName);
        here.setAdName(AppConfig.cityDistrict == null ? "" : AppConfig.cityDistrict);
        here.setAddress(keyword);
        here.setName("");
        here.setAdcode(AppConfig.adcode);
        here.setLatitude(centerPoint.getLatitude());
        here.setLongitude(centerPoint.getLongitude());
        // Example: an empty keyword with both city values empty leaves the list empty. Typing a
        // street in a known city offers one row, with that text as its address.
        if (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(here.getCityName())) {
            addressList.add(here);
        }
        // The adapter is handed the same list it was built over, so it redraws from the rebuilt
        // contents.
        adapter.setNewData(addressList);
    }

    @OnClick(R.id.select_tv_search)
    void search() {
        searchPoi();
    }

    @OnClick(R.id.select_img_back)
    void back() {
        // Hides the back arrow and shows the map, the city label and the top bar again.
        imgBack.setVisibility(View.GONE);
        mapLayout.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.VISIBLE);
        topbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the map view follows the activity's visibility.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, while the activity's views are still
        // in place.
        mapView.onDestroy();
        super.onDestroy();
    }

    /** One row per offered address. */
    static final class AddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {
        AddressAdapter(List<SelectAddress> data) {
            super(R.layout.select_address_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectAddress item) {
            // The row title joins province, city and district with no separator. The detail line
            // joins address and name, so searchPoi's empty name leaves just the typed text.
            helper.setText(R.id.address_item_name, item.getProvinceName() + item.getCityName() + item.getAdName());
            helper.setText(R.id.address_item_detail, item.getAddress() + item.getName());
        }
    }
}
