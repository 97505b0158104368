/*
 * Two-tab fragment in which a RadioGroup switches the course_content container between a
 * MapFragment and a CourseChildFragment. initView inflates and binds the layout, initListener
 * registers this fragment on the group, and initData checks the first tab. Each child is created
 * on first use and then only hidden or shown, so it keeps its state across tab changes.
 * mFramentContent records which child is visible, and switchFragmentContent compares against it to
 * pick its transaction.
 */
package com.wellara.air.map;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;

public class CourseFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private FragmentTransaction transaction;
    private CourseChildFragment mCourseChildFragment;
    /**
     * The child currently shown in course_content; null until the first switch.
     */
    private Fragment mFramentContent;
    private MapFragment mCalendarFragment;
    @BindView(R.id.calendar_menu)
    RadioGroup calendar_menu;
    @BindView(R.id.calendar_rb)
    RadioButton calendar_rb;
    @BindView(R.id.course_rb)
    RadioButton course_rb;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_layout, container, false);
        ButterKnife.bind(this, view);
        if (CommonUtils.isStatusBarHide()) {
            CommonUtils.changeToolViewHeight(getActivity(), calendar_menu);
        }
        return view;
    }

    @Override
    public void initListener() {
        calendar_menu.setOnCheckedChangeListener(CourseFragment.this);
    }

    @Override
    public void initData() {
        // Checking the tab fires onCheckedChanged, which shows the map first, provided
        // initListener has already registered the listener.
        calendar_rb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.calendar_rb:
                // The selected tab is drawn at 28sp and the other at 18sp.
                calendar_rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                course_rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // Created once and reused on every later switch to this tab.
                if (mCalendarFragment == null)
                    mCalendarFragment = new MapFragment();
                switchFragmentContent(mCalendarFragment);
                break;
            case R.id.course_rb:
                calendar_rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                course_rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                if (mCourseChildFragment == null)
                    mCourseChildFragment = new CourseChildFragment();
                switchFragmentContent(mCourseChildFragment );
                break;

        }
    }

    public void switchFragmentContent(Fragment to) {
        // First switch: clears fragments left in the container, such as ones the child manager
        // restored after recreation, then adds the target.
        if (mFramentContent == null) {
            transaction = getChildFragmentManager().beginTransaction();
            for (Fragment restored : getChildFragmentManager().getFragments()) {
                // Removes only fragments sitting in course_content, and never the target itself.
                if (restored != null && restored != to && restored.getId() == R.id.course_content) {
                    transaction.remove(restored);
                }
            }
            transaction.add(R.id.course_content, to).commitAllowingStateLoss();

        } else if (mFramentContent != to) {
            // Later switches hide the current child instead of removing it; switching to the child
            // already shown runs no transaction.
            transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(mFramentContent).add(R.id.course_content, to).commitAllowingStateLoss();
            } else {
                transaction.hide(mFramentContent).show(to).commitAllowingStateLoss();
            }
            // Runs the commit at once so that isAdded is up to date on the next switch.
            getChildFragmentManager().executePendingTransactions();
        }
        mFramentContent = to;
    }
}
