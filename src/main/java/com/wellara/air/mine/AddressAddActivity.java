/*
 * Edits one saved address and sends it through MinePresenter. initData fills the form from intent
 * extras, and the checkbox keeps mIsDefault at "1" or "0". Tapping the map label opens
 * BaiduMapSearchLocation once location permission is held, and its result replaces the area,
 * detail and coordinates. Submit checks that an area code and detail text exist before addAddress,
 * and delete asks for confirmation before delAddress. A successful add or delete posts
 * RefreshAddress on EventBus and closes the screen.
 */
package com.wellara.air.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshAddress;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.AddressAddResponse;
import com.wellara.air.common.bean.mine.AddressDelResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ConfirmDialogHelper;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.core.util.MyActivityManager;
import com.wellara.air.core.util.PermissionCheckUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.greenrobot.eventbus.EventBus;

public class AddressAddActivity extends ToolBarActivity implements MineView {

    /**
     * Intent extra keys read in initData with getStringExtra, so callers must pass the values as
     * strings.
     */
    public static final String AREA_CN_NM = "AREA_CN_NM";
    public static final String AREA_CD = "AREA_CD";
    public static final String ADDRESS = "ADDRESS";
    public static final String IS_DEFAULT = "IS_DEFAULT";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String CUSTOM_ID = "CUSTOM_ID";
    public static final String CUSTON_ADDR_ID = "CUSTON_ADDR_ID";
    /**
     * Request code matched in onRequestPermissionsResult to resume opening the map.
     */
    public static final int REQUEST_CODE_LOCATION_PERMISSIONS = 11;

    @BindView(R.id.address_cb)
    CheckBox address_cb;

    @BindView(R.id.check_from_map_tv)
    TextView check_from_map_tv;

    @BindView(R.id.address_detail_et)
    EditText address_detail_et;

    @BindView(R.id.map_address_rl)
    RelativeLayout map_address_rl;

    @BindView(R.id.del_btn)
    Button del_btn;

    private MinePresenter mMinePresenter;
    /**
     * Province, city and district are set only by the map result. They build the label, and mCity
     * is passed back to the map.
     */
    private String mProvice;
    private String mCity;
    private String mDistrict;
    private String mAddressCode;
    private String mAddressDetail;
    /**
     * Passed to addAddress as "1" when the checkbox is ticked, else "0".
     */
    private String mIsDefault = "0";
    private String mLatitude;
    private String mLongitude;
    /**
     * Both ids go to addAddress as they are, possibly null. The delete button shows only when both
     * are non-empty, and delAddress uses mCustomAddrId.
     */
    private String mCustomId;
    private String mCustomAddrId;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.address_add));
        map_address_rl.requestFocus();
        map_address_rl.setFocusable(true);
        map_address_rl.setFocusableInTouchMode(true);
    }

    @Override
    public void initListener() {
        // Keeps mIsDefault in step with the checkbox state.
        address_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mIsDefault = "1";
                } else {
                    mIsDefault = "0";
                }
            }
        });
    }

    @Override
    public void initData() {
        mMinePresenter = new MinePresenter(this);

        String address = getIntent().getStringExtra(AREA_CN_NM);
        mAddressDetail = getIntent().getStringExtra(ADDRESS);
        mAddressCode = getIntent().getStringExtra(AREA_CD);
        mIsDefault = getIntent().getStringExtra(IS_DEFAULT);
        mLatitude = getIntent().getStringExtra(LATITUDE);
        mLongitude = getIntent().getStringExtra(LONGITUDE);
        mCustomId = getIntent().getStringExtra(CUSTOM_ID);
        mCustomAddrId = getIntent().getStringExtra(CUSTON_ADDR_ID);
        // The label keeps its layout text when no area name is passed.
        if (!TextUtils.isEmpty(address)) {
            check_from_map_tv.setText(address);
        }

        if (!TextUtils.isEmpty(mAddressDetail)) {
            address_detail_et.setText(mAddressDetail);
            // Puts the cursor after the prefilled text.
            address_detail_et.setSelection(mAddressDetail.length());
        }

        // Anything other than "1", such as null or "true", is reset to "0", so addAddress gets "0"
        // in that case.
        if (!TextUtils.isEmpty(mIsDefault) && mIsDefault.equals("1")) {
            address_cb.setChecked(true);
        } else {
            mIsDefault = "0";
        }

        if (!TextUtils.isEmpty(mCustomId) && !TextUtils.isEmpty(mCustomAddrId)) {
            del_btn.setVisibility(View.VISIBLE);
        } else {
            del_btn.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }


    @Override
    public void onSuccess(RequestReponse reponse) {
        // The progress dialog is stopped for any response type before the type is inspected.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        // Add and delete successes end the same way; other response types only stop the dialog.
        if (reponse instanceof AddressAddResponse) {
            EventBus.getDefault().post(new RefreshAddress());
            finish();
        } else if (reponse instanceof AddressDelResponse) {
            EventBus.getDefault().post(new RefreshAddress());
            finish();
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }

    @OnClick({R.id.submit_btn, R.id.check_from_map_tv, R.id.del_btn})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.submit_btn:
                // The area code comes only from the intent or the map result, so a new address
                // needs a map pick first.
                if (TextUtils.isEmpty(mAddressCode)) {
                    CustomToast.showToast(this, "请选择地址");
                    return;
                }

                if (TextUtils.isEmpty(address_detail_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "请填写详细地址");
                    return;
                }
                // Sends the trimmed field text rather than mAddressDetail, so edits typed after a
                // map pick are kept.
                mMinePresenter.addAddress(this, address_detail_et.getText().toString().trim(), mAddressCode,
                        BaseInfo.getInstance().getmUserInfoItem().getUserName(), mCustomId, mCustomAddrId, mIsDefault, mLatitude, mLongitude);
                break;
            case R.id.check_from_map_tv:
                goToMap();
                break;
            case R.id.del_btn:
                // The dialog is built on the activity MyActivityManager reports as current, not on
                // this one.
                ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper(MyActivityManager.getInstance().getCurrentActivity());
                confirmDialogHelper
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion runs only from the positive button; the negative button
                                // just closes the dialog.
                                mMinePresenter.delAddress(AddressAddActivity.this, BaseInfo.getInstance().getmUserInfoItem().getUserName(), mCustomAddrId);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                confirmDialogHelper.setTitle("确定删除?");
                Dialog delDialog = confirmDialogHelper.create();
                // Cancelable, so back dismisses it without deleting.
                delDialog.setCancelable(true);
                delDialog.show();
                break;
        }

    }

    /**
     * Request code for the map screen, matched in onActivityResult.
     */
    private static final int GET_PLACE_OK = 0x121;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handled only on API 23 and above, where runtime permissions exist. The grant is checked
        // again through PermissionCheckUtils rather than read from grantResults.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isGranted = PermissionCheckUtils.getInstance().checkPermissionGranted(AddressAddActivity.this, Manifest.permission.ACCESS_FINE_LOCATION), isShow;
            if (isGranted) {
                // Same launch as goToMap: the previous coordinates and city are handed to the map
                // as LATITUDE, LONGITUDE and CITY extras.
                Intent intent = new Intent(AddressAddActivity.this, BaiduMapSearchLocation.class);
                if (!TextUtils.isEmpty(mLatitude)) {
                    // When mLatitude is non-empty, mLongitude must also parse as a number, since
                    // both go through Double.parseDouble.
                    intent.putExtra("LATITUDE", Double.parseDouble(mLatitude));
                    intent.putExtra("LONGITUDE", Double.parseDouble(mLongitude));
                    intent.putExtra("CITY", mCity);
                }
                startActivityForResult(intent, GET_PLACE_OK);
            } else {
                // A true rationale flag means the system can still show the prompt, so permission
                // is asked again. False after a denial means it won't, so only a toast is shown.
                isShow = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                if (isShow) {
                    // true 显示对话框 ，false 不显示
                    PermissionCheckUtils.getInstance().requestPermissions(AddressAddActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSIONS);
                } else {
                    //没有提示，然后点击不在欢迎了
                    CustomToast.showToast(AddressAddActivity.this, "需要赋予定位权限");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A null data intent, as when the map screen closes without a
        // result, leaves the form unchanged.
        if (requestCode == GET_PLACE_OK) {
            if (data == null) {
                return;
            }
            mProvice = data.getStringExtra("PROVINCE");
            mCity = data.getStringExtra("CITY");
            mDistrict = data.getStringExtra("DISTRICT");

            mAddressCode = data.getStringExtra("ADDRESS_CODE");
            mAddressDetail = data.getStringExtra("ADDRESS_DETAIL");

            mLatitude = data.getStringExtra("LATITUDE");
            mLongitude = data.getStringExtra("LONGITUDE");

            // The label is the three names joined with no separator.
            check_from_map_tv.setText(mProvice + mCity + mDistrict);
            // The detail is replaced only when the map returns one, so text already in the field
            // survives an empty result.
            if (!TextUtils.isEmpty(mAddressDetail)) {
                address_detail_et.setText(mAddressDetail);
                address_detail_et.setSelection(mAddressDetail.length());
            }

        }
    }

    /**
     * With permission, opens the map for a result under GET_PLACE_OK. Without it, requests
     * permission, and the flow continues in onRequestPermissionsResult.
     */
    public void goToMap() {

        boolean isGranted = PermissionCheckUtils.getInstance().checkPermissionGranted(AddressAddActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (isGranted) {
            Intent intent = new Intent(AddressAddActivity.this, BaiduMapSearchLocation.class);
            if (!TextUtils.isEmpty(mLatitude)) {
                intent.putExtra("LATITUDE", Double.parseDouble(mLatitude));
                intent.putExtra("LONGITUDE", Double.parseDouble(mLongitude));
                intent.putExtra("CITY", mCity);
            }
            startActivityForResult(intent, GET_PLACE_OK);
        } else {
            PermissionCheckUtils.getInstance().requestPermissions(AddressAddActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSIONS);
        }
    }
}
