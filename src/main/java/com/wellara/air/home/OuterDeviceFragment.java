/*
 * Shows live readings for one device, split into inner and outer values for temperature, humidity,
 * TVOC, PM2.5, PM10 and NO2. initData reads the device number and type from the fragment's
 * arguments and, if both are present, cancels the previous device-data request and asks
 * HomePresenter for fresh data. requestOuterDevice does the same for callers that switch devices,
 * so it needs initData to have created the presenter first. onSuccess labels the device type from
 * the first entry, then writes each entry's values into the inner or outer views by its location
 * code.
 */
package com.wellara.air.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.home.DeviceRealResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;

import java.util.ArrayList;

public class OuterDeviceFragment extends BaseFragment implements HomeView {
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_deviceinfo)
    TextView tv_deviceinfo;
    @BindView(R.id.temp_in)
    TextView temp_in;
    @BindView(R.id.temp_out)
    TextView temp_out;
    @BindView(R.id.warter_in)
    TextView warter_in;
    @BindView(R.id.warter_out)
    TextView warter_out;
    @BindView(R.id.tvoc_in)
    TextView tvoc_in;
    @BindView(R.id.tvoc_out)
    TextView tvoc_out;
    @BindView(R.id.pm2_5_in)
    TextView pm2_5_in;
    @BindView(R.id.pm2_5_out)
    TextView pm2_5_out;
    @BindView(R.id.pm10_in)
    TextView pm10_in;
    @BindView(R.id.pm10_out)
    TextView pm10_out;
    @BindView(R.id.no2_in)
    TextView no2_in;
    @BindView(R.id.no2_out)
    TextView no2_out;


    private HomePresenter mMainPresenter;

    /**
     * Argument keys for the device number and device type.
     */
    public static final String DEVICE_NO = "DEVICE_NO";
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    /**
     * Entries from the latest response; the first one supplies the device type and index.
     */
    private ArrayList<DeviceRealResponse.RealBean> mLsData;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View baseView = inflater.inflate(R.layout.fragment_outer_device, container, false);
        ButterKnife.bind(this, baseView);

        return baseView;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mMainPresenter = new HomePresenter(this);

        // getArguments must return a bundle here, so the fragment has to be created with one.
        String code = getArguments().getString(DEVICE_NO);
        String type = getArguments().getString(DEVICE_TYPE);
        if (code != null && type != null) {
            // Cancels any request tagged with DeviceRealResponse's simple class name before
            // issuing a new one.
            OkHttpHelper.instance(getActivity()).
                    cancleRequest(DeviceRealResponse.class.getSimpleName());
            mMainPresenter.requestRealData(getActivity(), code, type);
            showLoad();

        }
    }

    public void requestOuterDevice(String code, String type) {
        OkHttpHelper.instance(getActivity()).
                cancleRequest(DeviceRealResponse.class.getSimpleName());
        mMainPresenter.requestRealData(getActivity(), code, type);
        showLoad();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // The loader is dismissed only for a DeviceRealResponse, while onFail always dismisses it.
        if (reponse != null) {
            if (reponse instanceof DeviceRealResponse) {
                dismissLoad();
                mLsData = ((DeviceRealResponse) reponse).getResult();
                // Devtype codes "0" to "3" each map to a fixed label, and any other code leaves
                // tv_device unchanged.
                if (mLsData.get(0).getDevtype().equals("0")) {
                    tv_device.setText("隧道");
                } else if (mLsData.get(0).getDevtype().equals("1")) {
                    tv_device.setText("立式");
                } else if (mLsData.get(0).getDevtype().equals("2")) {
                    tv_device.setText("卧式");
                } else if (mLsData.get(0).getDevtype().equals("3")) {
                    tv_device.setText("新卧式");
                }
                tv_deviceinfo.setText(mLsData.get(0).getDeviceindex());
                // An rlocation of "0" fills the _in views and "1" fills the _out views, and other
                // codes are skipped. A later entry for the same location overwrites an earlier
                // one. Units are appended to each value, so a wd of 25 shows as "25 ℃".
                for (DeviceRealResponse.RealBean realBean : mLsData) {
                    if (realBean.getRlocation().equals("0")) {
                        temp_in.setText(realBean.getWd() + " ℃");
                        warter_in.setText(realBean.getSd() + " %RH");
                        tvoc_in.setText(realBean.getTvoc() + " ppm");
                        pm2_5_in.setText(realBean.getPm2() + " μg/m³");
                        pm10_in.setText(realBean.getPm10() + " μg/m³");
                        no2_in.setText(realBean.getNo2() + " μg/m³");
                    } else if (realBean.getRlocation().equals("1")) {
                        temp_out.setText(realBean.getWd() + " ℃");
                        warter_out.setText(realBean.getSd() + " %RH");
                        tvoc_out.setText(realBean.getTvoc() + " ppm");
                        pm2_5_out.setText(realBean.getPm2() + " μg/m³");
                        pm10_out.setText(realBean.getPm10() + " μg/m³");
                        no2_out.setText(realBean.getNo2() + " μg/m³");
                    }
                }
            }
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        // Only the loader is dismissed, so the readings from the previous success stay on screen.
        dismissLoad();
    }
}
