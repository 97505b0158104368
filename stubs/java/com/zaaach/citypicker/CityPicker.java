/* Stand-in for CityPicker (not served by any registry here): a builder whose show() opens a full-screen dialog
 * listing the located city first, then the municipalities and provincial capitals; a pick, the locate action and
 * cancel are reported to the OnPickListener. */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** name, province, pinyin, administrative code; in pinyin order. */
    private static final String[][] CITIES = {
            {"北京", "北京", "beijing", "110100"}, {"长春", "吉林", "changchun", "220100"},
            {"长沙", "湖南", "changsha", "430100"}, {"成都", "四川", "chengdu", "510100"},
            {"重庆", "重庆", "chongqing", "500100"}, {"福州", "福建", "fuzhou", "350100"},
            {"广州", "广东", "guangzhou", "440100"}, {"贵阳", "贵州", "guiyang", "520100"},
            {"哈尔滨", "黑龙江", "haerbin", "230100"}, {"海口", "海南", "haikou", "460100"},
            {"杭州", "浙江", "hangzhou", "330100"}, {"合肥", "安徽", "hefei", "340100"},
            {"呼和浩特", "内蒙古", "huhehaote", "150100"}, {"济南", "山东", "jinan", "370100"},
            {"昆明", "云南", "kunming", "530100"}, {"拉萨", "西藏", "lasa", "540100"},
            {"兰州", "甘肃", "lanzhou", "620100"}, {"南昌", "江西", "nanchang", "360100"},
            {"南京", "江苏", "nanjing", "320100"}, {"南宁", "广西", "nanning", "450100"},
            {"上海", "上海", "shanghai", "310100"}, {"沈阳", "辽宁", "shenyang", "210100"},
            {"石家庄", "河北", "shijiazhuang", "130100"}, {"太原", "山西", "taiyuan", "140100"},
            {"天津", "天津", "tianjin", "120100"}, {"乌鲁木齐", "新疆", "wulumuqi", "650100"},
            {"武汉", "湖北", "wuhan", "420100"}, {"西安", "陕西", "xian", "610100"},
            {"西宁", "青海", "xining", "630100"}, {"银川", "宁夏", "yinchuan", "640100"},
            {"郑州", "河南", "zhengzhou", "410100"}};

    private final FragmentActivity activity;
    private boolean animation;
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
        final boolean located = locatedCity != null && locatedCity.getName() != null;
        final List<City> cities = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        cities.add(locatedCity);
        rows.add(located ? "定位城市：" + locatedCity.getName() : "定位失败，点击重新定位");
        for (String[] c : CITIES) {
            cities.add(new City(c[0], c[1], c[2], c[3]));
            rows.add(c[0] + "  (" + c[1] + ")");
        }

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.parseColor("#1E88E5"));
        Button cancel = new Button(activity);
        cancel.setText("取消");
        TextView title = new TextView(activity);
        title.setText("选择城市");
        title.setTextSize(18);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 0, 24, 0);
        title.setGravity(Gravity.CENTER_VERTICAL);
        Button locate = new Button(activity);
        locate.setText("重新定位");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(locate);
        root.addView(bar);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLocate();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0 && !located) {
                    if (listener != null) listener.onLocate();
                    return;
                }
                dialog.dismiss();
                if (listener != null) listener.onPick(position, cities.get(position));
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onCancel();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (animation) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        dialog.show();
    }
}
