package com.wellara.air.common;

import android.content.Context;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.map.NanJingGuoKongBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists the screens start from: the bar chart's pollutant picker and the Nanjing national
 * air-quality control stations.
 */
public class InitData {

    /**
     * The eight pollutants of the bar chart picker, labelled by their string resources. The first
     * one starts checked, since the chart shows exactly one pollutant at a time.
     */
    public static List<LineTipEntry> getLineTipEntry(Context context) {
        int[] labels = {R.string.wd, R.string.sd, R.string.pm_two, R.string.pm_ten,
                R.string.tvoc, R.string.no2, R.string.o3, R.string.so2};
        List<LineTipEntry> types = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            LineTipEntry entry = new LineTipEntry();
            entry.setCheck(i == 0);
            entry.setType(context.getResources().getString(labels[i]));
            types.add(entry);
        }
        return types;
    }

    /**
     * 南京国控站点. Names are the station names the weather service reports, coordinates are BD-09
     * (lat, lng).
     */
    public static List<NanJingGuoKongBean> getNanJingPointLocation() {
        List<NanJingGuoKongBean> points = new ArrayList<>();
        points.add(new NanJingGuoKongBean("迈皋桥", 32.114150, 118.809397));
        points.add(new NanJingGuoKongBean("草场门", 32.062887, 118.755601));
        points.add(new NanJingGuoKongBean("山西路", 32.078450, 118.784480));
        points.add(new NanJingGuoKongBean("中华门", 32.020523, 118.783447));
        points.add(new NanJingGuoKongBean("瑞金路", 32.037750, 118.809397));
        points.add(new NanJingGuoKongBean("玄武湖", 32.083849, 118.801425));
        points.add(new NanJingGuoKongBean("浦口", 32.093465, 118.632603));
        points.add(new NanJingGuoKongBean("奥体中心", 32.014844, 118.743275));
        points.add(new NanJingGuoKongBean("仙林大学城", 32.111380, 118.913819));
        return points;
    }
}
