/*
 * Backs a ListView of cities with two fixed rows prepended, a locate row and a hot-city grid,
 * followed by the cities with a letter header at the start of each initial's run. The constructor
 * inserts the two rows and builds letterIndex, which getPositionForLetter reads for
 * jump-to-letter. setLocateState changes what the locate row shows. Taps reach listener through
 * LocateClickListener, HotCityItemClickListener and CityNameClickListener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.City;
import com.lorvito.wannengxiaoge.utils.NameInitials;
import com.lorvito.wannengxiaoge.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 由于城市列表需要置顶“定位”以及“热门城市”,因此采用多布局的ListView;多布局ListView使用时需要重写getViewTypeCount和getItemViewType
 * 这两个方法,否则ListView无法进行item的重用操作
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * ListView列表多布局的总数
     */
    private static final int VIEW_TYPES = 3;
    /**
     * 定位到的城市名字
     */
    String locateCityName;
    /**
     * 当前定位的状态,定位中(111)，定位失败(666)或者已定位(888)
     */
    int locateState = 111;
    /**
     * 城市列表中的所有城市
     */
    private List<City> cities;
    private LayoutInflater inflater;
    private Context context;
    /**
     * key为首字母，value为该首字母第一次出现的位置
     */
    private HashMap<String, Integer> letterIndex;
    /**
     * 根据位置存取City名字的首字母
     */
    private String[] letters;
    /**
     * 每个item元素的点击事件回调
     */
    CityListAdapterListener listener;

    /**
     * Inserts into the passed list itself, so a caller holding that list sees two extra leading
     * entries, and every city's position is shifted by two.
     */
    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
        if (cities == null) {
            cities = new ArrayList<>();
        }

        //默认在前面插入两个数据城市
        cities.add(0, new City("定位", "0"));
        cities.add(1, new City("热门", "1"));

        int size = cities.size();
        letterIndex = new HashMap<>();
        letters = new String[size];
        // letterIndex keeps the first index of each run of equal initials. Example: if indices 2
        // to 4 have initials A, A, B, then A→2 and B→4, letters[2]="A", letters[4]="B", and
        // letters[3] stays null. An initial that reappears after another run overwrites its
        // earlier index.
        for (int i = 0; i < size; i++) {
            String currentLetter = NameInitials.getInitial(cities.get(i).getPinyin());
            String previousLetter = i >= 1 ? NameInitials.getInitial(cities.get(i - 1).getPinyin()) : "";
            // TextUtils.equals is null-safe, so a null initial is compared without throwing.
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndex.put(currentLetter, i);
                letters[i] = currentLetter;
            }
        }

    }

    /**
     * 外部调用设置当前定位城市的状态，以便区分正在定位和定位失败的状态
     *
     * @param state          定位状态
     * @param locateCityName 定位后填充定位栏的城市名字
     */
    public void setLocateState(int state, String locateCityName) {
        // notifyDataSetChanged makes the ListView call getView again, which redraws the locate row
        // with the new state.
        this.locateState = state;
        this.locateCityName = locateCityName;
        this.notifyDataSetChanged();
    }

    /**
     * 根据首字母获取其在列表中的位置，没有时返回-1
     */
    public int getPositionForLetter(String letter) {
        // A letter with no run, or one never indexed, gives -1, so callers must check before
        // scrolling.
        Integer pos = letterIndex.get(letter);
        return pos == null ? -1 : pos;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the locate layout, 1 to the hot grid, and 2 or more to the shared
        // city-row layout; this matches the two rows inserted by the constructor.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public City getCity(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {

            //定位布局
            case 0:
                // Types 0 and 1 ignore convertView and inflate a new view on every call, so their
                // state is rebuilt each time.
                convertView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                final ViewGroup locateLayout = convertView.findViewById(R.id.layout_locate);
                TextView tvLocateText = convertView.findViewById(R.id.tv_located_city);

                //根据定位状态设置文字
                switch (locateState) {
                    // A locateState other than 111, 666 or 888 leaves the text as inflated from
                    // the layout.
                    case 111:
                        tvLocateText.setText(context.getString(R.string.cp_locating));
                        break;
                    case 666:
                        tvLocateText.setText(R.string.cp_located_failed);
                        break;
                    case 888:
                        tvLocateText.setText(locateCityName);
                        break;
                }
                // The listener reads locateState when tapped, not at bind time.
                locateLayout.setOnClickListener(new LocateClickListener(this));
                break;

            //热门城市界面
            case 1:
                convertView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                final WrapHeightGridView gridView = convertView.findViewById(R.id.gridview_hot_city);
                //热门城市的Adapter
                final HotCityGridAdapter hotCityAdapter = new HotCityGridAdapter(context);
                // A fresh HotCityGridAdapter is made on every bind of this row.
                gridView.setAdapter(hotCityAdapter);
                gridView.setOnItemClickListener(new HotCityItemClickListener(this, hotCityAdapter));
                break;

            //城市列表
            case 2:
                CityViewHolder holder;
                // Only city rows reuse convertView, through the CityViewHolder kept in the view's
                // tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letterView = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.nameView = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }

                if (position < 1) {
                    break;
                }
                final String city = cities.get(position).getName();
                holder.nameView.setText(city);
                String currentLetter = NameInitials.getInitial(cities.get(position).getPinyin());
                String previousLetter = position >= 1 ? NameInitials.getInitial(cities.get(position - 1).getPinyin()) : "";
                // Uses the same previous-row rule as the constructor, so the headers shown line up
                // with the positions in letterIndex.
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.letterView.setText(currentLetter);
                } else {
                    holder.letterView.setVisibility(View.GONE);
                }
                // Only the name text is clickable; the tap passes this row's city name.
                holder.nameView.setOnClickListener(new CityNameClickListener(this, city));
                break;
        }
        return convertView;
    }


    /**
     * listener may stay null; LocateClickListener checks for null before calling it.
     */
    public void setOnCityClickListener(CityListAdapterListener listener) {
        this.listener = listener;
    }

    public interface CityListAdapterListener {
        void onLocateClicked();

        void onCitySelected(String name);
    }

    public static class CityViewHolder {
        TextView letterView;
        TextView nameView;
    }
}
