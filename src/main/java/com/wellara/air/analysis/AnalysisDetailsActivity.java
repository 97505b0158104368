/*
 * Shows a device's time analysis in three radio tabs, each backed by its own AnalysisHoursFragment
 * for hours, days or months. The device's CODE_INDEX and CODE_TYPE come from the launching intent
 * and go into every tab's arguments. Checking the first tab in initData fires onCheckedChanged,
 * which builds that tab's fragment on demand and hands it to switchFragmentContent. That method
 * hides the shown fragment and adds or shows the new one in analysis_content, tracking it through
 * mFramentContent.
 */
package com.wellara.air.analysis;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;

/**
 * @describe: 时间分析
 */

public class AnalysisDetailsActivity extends ToolBarActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.device_menu)
    RadioGroup device_menu;
    @BindView(R.id.three_days_rb)
    RadioButton three_days_rb;
    private FragmentTransaction transaction;
    /**
     * Null until the first switch; switchFragmentContent reads it to pick the fragment to hide and
     * then sets it to the new one.
     */
    private Fragment mFramentContent; // 记录当前 Fragment
    private Fragment mThreeDaysFragment,mMonthFragment,mYearFragment;

    @Override
    public void initView() {
        setContentView(R.layout.activity_analysis_detail);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.time_change));
    }

    @Override
    public void initListener() {
        device_menu.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // This shows the first tab only through the group's listener, so it relies on initListener
        // having attached that listener first.
        three_days_rb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab's fragment is created once and reused, so switching back keeps its state. All
        // three are AnalysisHoursFragment, for hours, days and months.
        switch (checkedId) {
            case R.id.three_days_rb:
                if(mThreeDaysFragment == null) mThreeDaysFragment = hoursFragment("1");
                switchFragmentContent(mThreeDaysFragment);
                break;
            case R.id.month_rb:
                if(mMonthFragment == null) mMonthFragment = hoursFragment("2");
                switchFragmentContent(mMonthFragment);
                break;
            case R.id.year_rb:
                if(mYearFragment == null) mYearFragment = hoursFragment("3");
                switchFragmentContent(mYearFragment);
                break;
        }
    }


    /**
     * A tab's fragment: the analysis type ("1" hours, "2" days, "3" months) and the device this
     * screen was opened for.
     */
    private Fragment hoursFragment(String type) {
        Bundle args = new Bundle();
        args.putString("ANASIS_TYPE", type);
        // The same intent extras are copied into every tab, so all three tabs query the same
        // device.
        args.putString("CODE_INDEX", getIntent().getStringExtra("CODE_INDEX"));
        args.putString("CODE_TYPE", getIntent().getStringExtra("CODE_TYPE"));
        Fragment fragment = new AnalysisHoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void switchFragmentContent(Fragment to) {
        Fragment from = mFramentContent;
        if (from == null) { // 当前显示的页面为空,添加也没有显示的页面
            // 事务开始
            transaction = getSupportFragmentManager().beginTransaction();
            // 注意 向 FrameLayout 中添加内容 可以用 add  和  replace
            transaction.add(R.id.analysis_content, to).commitAllowingStateLoss();
        } else {
            // Reselecting the fragment already shown does nothing, so no empty transaction is
            // committed.
            if (from != to) { // 当前显示和 跳转的页面不一样
                transaction = getSupportFragmentManager().beginTransaction();
                // A fragment is added only the first time it is shown. Later switches just show it
                // again, keeping its views and loaded data.
                if (!to.isAdded()) { // 跳转页面没有显示 隐藏当前页面 显示跳转页面
                    transaction.hide(mFramentContent)
                            .add(R.id.analysis_content, to).commitAllowingStateLoss();
                } else {
                    transaction.hide(mFramentContent).show(to).commitAllowingStateLoss();
                }
                // Runs the commit at once instead of later on the main thread, so the fragments'
                // shown state is settled when this method returns.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
        mFramentContent = to;
    }
}
