/*
 * Lets the user narrow down a device through a three-tab drop-down of type, code and index, and
 * shows a running-device or outer-device fragment chosen by a radio group. Selections cascade:
 * picking a type reloads the codes and checks the first, which reloads the indexes and checks the
 * first. Each settled index is then pushed to whichever fragments exist. The adapters' checked
 * items are the shared state read by these handlers and by onCheckedChanged, and fragments are
 * created lazily and swapped by hiding and showing inside R.id.running_content.
 */
package com.wellara.air.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.analysis.adapter.ListDeviceCodeAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeIndexAdapter;
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.core.ToolBarActivity;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceRuningActivity extends ToolBarActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.device_menu)
    RadioGroup device_menu;
    @BindView(R.id.running_rb)
    RadioButton running_rb;
    @BindView(R.id.outter_rb)
    RadioButton outter_rb;

    /**
     * The three lists in tab order; the drop-down pairs each with the header at the same position,
     * so this order must match headers.
     */
    private List<View> popupViews = new ArrayList<>();
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;

    ListView deviceTypeView;
    ListView deviceCodeView;
    ListView deviceNumView;

    private String headers[] = {"设备类型", "设备码", "设备号"};

    private Fragment mRunningDeviceFragment;
    private Fragment mOuterDeviceFragment;

    /**
     * The fragment currently shown in running_content, null until the first switch;
     * switchFragmentContent compares against it to decide whether to add, show or do nothing.
     */
    private Fragment mFramentContent;
    private FragmentTransaction transaction;

    @Override
    public void initView() {
        setContentView(R.layout.activity_device_running);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.device_work));
        initDropDownList();

    }

    @Override
    public void initListener() {
        device_menu.setOnCheckedChangeListener(this);
    }


    @Override
    public void initData() {
        running_rb.setChecked(true);
        initDropDownListData();
    }

    private void initDropDownList() {
        deviceTypeView = new ListView(this);
        deviceTypeView.setDividerHeight(0);
        mDeviceTypeAdapter = new ListDeviceTypeAdapter(this);
        deviceTypeView.setAdapter(mDeviceTypeAdapter);

        deviceCodeView = new ListView(this);
        deviceCodeView.setDividerHeight(0);
        mDeviceCodeAdapter = new ListDeviceCodeAdapter(this);
        deviceCodeView.setAdapter(mDeviceCodeAdapter);

        deviceNumView = new ListView(this);
        deviceNumView.setDividerHeight(0);
        mDeviceIndexAdapter = new ListDeviceCodeIndexAdapter(this);
        deviceNumView.setAdapter(mDeviceIndexAdapter);

        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);

        // An empty view set to GONE is passed as the drop-down's content view, so that content
        // area takes no layout space.
        View contentView = new View(this);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView.setVisibility(View.GONE);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // 将设备菜单移到下拉菜单下方
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until after layout, when getHeight is measured; before
                // layout it is 0. With a top margin of 10 and a height of 120, device_menu gets a
                // top margin of 130. Both views' layout params must be
                // RelativeLayout.LayoutParams, or the casts throw.
                int top = ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin + dropDownMenu.getHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) device_menu.getLayoutParams();
                params.topMargin = top;
                device_menu.setLayoutParams(params);
            }
        });
    }

    /**
     * Wires the three list click handlers, then loads the device types and checks the first.
     * Through refreshCode and refreshIndex, that fills the other two lists. The type list must be
     * non-empty, since element 0 is read without a check.
     */
    private void initDropDownListData() {
        //init data and set listeners
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceTypeAdapter.setCheckItem(position);
                
                // 设备类型变化，刷新该类型下的设备码
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());
                // Written after refreshCode, which itself sets the tab text twice, so the type
                // name is the last text set.
                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });
        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                // The code list holds only codes of the checked type, so the type is read from the
                // type adapter's current selection.
                refreshIndex(mDeviceTypeAdapter.getCheckedItem().getDevtype(), mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.setTabText(mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.closeMenu();
            }
        });
        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceIndexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(mDeviceIndexAdapter.getData().get(position).getDevCodeIndex());
                dropDownMenu.closeMenu();
                // Picking an index changes neither other list, so the fragments are asked directly
                // instead of through refreshIndex. Only fragments already created are asked, and a
                // hidden one is asked too.
                if (mRunningDeviceFragment != null)
                    ((RunningDeviceFragment) mRunningDeviceFragment).requestRunningDevice(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),mDeviceTypeAdapter.getCheckedItem().getDevtype());
                if (mOuterDeviceFragment != null)
                    ((OuterDeviceFragment) mOuterDeviceFragment).requestOuterDevice(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),mDeviceTypeAdapter.getCheckedItem().getDevtype());
            }
        });
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(AnalysisBiz.getDeviceTypes().get(0).getDevtypename());
        refreshCode(AnalysisBiz.getDeviceTypes().get(0).getDevtype());

    }

    /**
     * 根据设备类型获取设备码,同时，刷新管道
     *
     * @param devType
     */
    private void refreshCode(String devType) {
        // The list for devType must hold at least one code, or get(0) and the checked-item read
        // throw. For example, picking a type checks its first code; refreshIndex then checks that
        // code's first index and notifies the fragments.
        ArrayList<DeviceCode> tempList = AnalysisBiz.getDeviceCodes(devType);
        mDeviceCodeAdapter.setData(tempList);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());

        refreshIndex(devType, tempList.get(0).getDevcode());
    }

    /**
     * 根据设备类型，和设备码，刷新管道
     *
     * @param devType
     * @param devCode
     */
    private void refreshIndex(String devType, String devCode) {
        // As with codes, the index list must be non-empty, since item 0 is checked and read right
        // away.
        ArrayList<DeviceCodeIndex> tempList = AnalysisBiz.getDeviceIndexes(devType, devCode);
        mDeviceIndexAdapter.setData(tempList);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        // Each fragment that exists receives the checked index and type, whether or not it is the
        // one currently shown.
        if (mRunningDeviceFragment != null)
            ((RunningDeviceFragment) mRunningDeviceFragment).requestRunningDevice(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),mDeviceTypeAdapter.getCheckedItem().getDevtype());
        if (mOuterDeviceFragment != null)
            ((OuterDeviceFragment) mOuterDeviceFragment).requestOuterDevice(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),mDeviceTypeAdapter.getCheckedItem().getDevtype());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.running_rb://运行设备
                // Each fragment is created once and reused, so switching back only hides or shows
                // it and keeps its state.
                if (mRunningDeviceFragment == null) {
                    mRunningDeviceFragment = new RunningDeviceFragment();
                }

                switchFragmentContent(mRunningDeviceFragment);
                break;
            case R.id.outter_rb://配套设备
                if (mOuterDeviceFragment == null) {
                    mOuterDeviceFragment = new OuterDeviceFragment();
                    // These arguments capture the index and type checked when the fragment is
                    // first created; later selections reach it only through requestOuterDevice.
                    Bundle bundle = new Bundle();
                    bundle.putString("DEVICE_NO",mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
                    bundle.putString("DEVICE_TYPE",mDeviceTypeAdapter.getCheckedItem().getDevtype());
                    mOuterDeviceFragment.setArguments(bundle);

                }
                switchFragmentContent(mOuterDeviceFragment);
                break;
            default:
                break;
        }
    }

    public void switchFragmentContent(Fragment to) {
        // On the first call nothing is shown yet, so the fragment is added without hiding
        // anything. Selecting the fragment already shown skips the transaction.
        if (mFramentContent == null) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.running_content, to).commitAllowingStateLoss();
        } else if (mFramentContent != to) {
            transaction = getSupportFragmentManager().beginTransaction();
            // A fragment not yet added must be added; one added earlier was only hidden and is
            // shown again, so no fragment is added twice.
            if (!to.isAdded()) {
                // 先隐藏当前fragment
                transaction.hide(mFramentContent)
                        // 添加新的fragment
                        .add(R.id.running_content, to)
                        .commitAllowingStateLoss();
            } else {
                transaction.hide(mFramentContent).show(to).commitAllowingStateLoss();
            }
            // Runs the committed transaction at once, so isAdded reflects it before the next
            // switch. commitAllowingStateLoss avoids the exception commit throws after state is
            // saved, at the risk of losing this change.
            getSupportFragmentManager().executePendingTransactions();

        }
        mFramentContent = to;
    }

    //显示加载框
    public void progressShow() {
        showLoad();
    }

    public void progressDismiss() {
        dismissLoad();
    }

}
