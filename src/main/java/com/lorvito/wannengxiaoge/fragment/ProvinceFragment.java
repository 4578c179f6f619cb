/*
 * The three pages share their selection through the static AppConfig.selectedIndex and
 * AppConfig.lastIndex rather than through arguments. afterViews reads the arguments, shows the
 * save button only on the district page, and builds the adapter for its level. province() and
 * city() resolve the indices against serviceArea, returning null when an index is out of range. On
 * the district page, ids in areaList set each district's state. save() sends the last district
 * whose state is set, with the province and city ids, as JSON in a PUT; ProvinceResultCallback
 * receives the answer.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.CityAdapter;
import com.lorvito.wannengxiaoge.adapter.DistrictAdapter;
import com.lorvito.wannengxiaoge.adapter.ProvinceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * One page of ServiceActivity's service-area picker (argument "type"): 0 provinces, 1 the cities of
 * the chosen province (AppConfig.selectedIndex), 2 the districts of the chosen city
 * (AppConfig.lastIndex; "areaList" marks the ones already served). Picks go to ServiceActivity
 * as ProvinceBean events; 保存 on the district page stores the choice (PUT xgServerCityUrl).
 */
public class ProvinceFragment extends BaseFragment {
    @BindView(R.id.province_rv)
    RecyclerView recyclerView;
    @BindView(R.id.province_save)
    TextView saveTv;

    /**
     * Any value other than 0 or 1 falls to the district branch.
     */
    int type;
    ServiceArea serviceArea;
    /**
     * May be null; the district states are then left as the data delivered them.
     */
    ArrayList<Integer> areaList;
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    DistrictAdapter districtAdapter;
    /**
     * Start as empty lists so a page without area data still holds non-null lists.
     */
    List provinceList = new ArrayList();
    List cityList = new ArrayList();
    List districtList = new ArrayList();
    LoadingUtils loadingUtils;

    public static ProvinceFragment newInstance(Bundle bundle) {
        ProvinceFragment fragment = new ProvinceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_province;
    }

    @Override
    protected void afterViews(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // A missing "type" gives 0, the province page.
            type = args.getInt("type", 0);
            serviceArea = (ServiceArea) args.getSerializable("data");
            areaList = args.getIntegerArrayList("areaList");
        }
        loadingUtils = new LoadingUtils(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Set before the data check, so the button follows the page type even when there is no
        // data.
        saveTv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Without area data, no adapter is attached and the list stays empty.
        if (serviceArea == null || serviceArea.getData() == null) return;
        if (type == 0) {
            provinceList = serviceArea.getData();
            provinceAdapter = new ProvinceAdapter(R.layout.province_item, serviceArea.getData());
            // A negative index means no province has been picked yet, so no row is highlighted.
            if (AppConfig.selectedIndex >= 0) provinceAdapter.setSelectedPosition(AppConfig.selectedIndex);
            recyclerView.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new ProvinceFirstItemClickListener(this));
        } else if (type == 1) {
            ServiceArea.DataBean province = province();
            // A bad selection or missing children gives an empty city list instead of null.
            cityList = province == null || province.getChildrenList() == null ? new ArrayList() : province.getChildrenList();
            cityAdapter = new CityAdapter(R.layout.province_item, cityList);
            if (AppConfig.lastIndex >= 0) cityAdapter.setSelectedPosition(AppConfig.lastIndex);
            recyclerView.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new ProvinceCityItemClickListener(this));
        } else {
            ServiceArea.DataBean.ChildrenListBeanX city = city();
            districtList = city == null || city.getChildrenList() == null ? new ArrayList() : city.getChildrenList();
            // Every district's state is rewritten from membership. For example, with areaList [12,
            // 15], id 12 becomes true and id 13 becomes false, even if it was set before.
            if (areaList != null) {
                for (Object o : districtList) {
                    ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean d = (ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean) o;
                    d.setShortNameState(areaList.contains(d.getId()));
                }
            }
            districtAdapter = new DistrictAdapter(R.layout.province_item, districtList);
            recyclerView.setAdapter(districtAdapter);
            districtAdapter.setOnItemClickListener(new ProvinceShortNameClickListener(this));
        }
    }

    /**
     * For example, selectedIndex 3 with three provinces gives null, as does -1.
     */
    private ServiceArea.DataBean province() {
        int i = AppConfig.selectedIndex;
        return i >= 0 && i < serviceArea.getData().size() ? serviceArea.getData().get(i) : null;
    }

    /**
     * The same bound check one level down. It is null whenever the province cannot be resolved.
     */
    private ServiceArea.DataBean.ChildrenListBeanX city() {
        ServiceArea.DataBean province = province();
        int i = AppConfig.lastIndex;
        if (province == null || province.getChildrenList() == null) return null;
        return i >= 0 && i < province.getChildrenList().size() ? province.getChildrenList().get(i) : null;
    }

    /** 保存: the chosen district (one, the highlighted row) with its city and province. */
    @OnClick(R.id.province_save)
    void save() {
        // Keeps the last district in list order whose state is true, so if several are set, only
        // the latest one is sent.
        ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean chosen = null;
        for (Object o : districtList) {
            ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean d = (ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean) o;
            if (d.isShortNameState()) chosen = d;
        }
        if (chosen == null) {
            showToast("请选择服务区域");
            return;
        }
        // The loading view appears only after the selection check passes.
        loadingUtils.show();
        AreaVo vo = new AreaVo();
        // The ids come from the static indices at the moment of saving, that is, from the current
        // picks on the province and city pages.
        vo.provinceId = province().getId();
        vo.cityId = city().getId();
        vo.countyId = chosen.getId();
        // The signature covers "&token=" plus the token; Gson writes it with the three ids into
        // one JSON body.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        // Tagged with the activity so the request can be cancelled by that tag.
        OkHttpUtils.put().url(ApiUrls.xgServerCityUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .requestBody(okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .tag(getActivity()).build().execute(new ProvinceResultCallback(this));
    }

    /** Body of the save. */
    static final class AreaVo extends BaseRequestVo {
        /**
         * Gson uses the field names as the JSON keys, so renaming them changes the request.
         */
        int provinceId;
        int cityId;
        int countyId;
    }
}
