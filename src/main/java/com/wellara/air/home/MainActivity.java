/*
 * Hosts the four-tab main screen. A pager holds the home, analysis, map and mine fragments, and
 * four radio buttons plus their surrounding layouts switch between them through setSelectedPage.
 * That method keeps the checked button and the shown page in step through the shared mIndex. The
 * tab handlers rely on initView having bound the views and filled the button array and the pager.
 * An EventBus subscription, registered in initView and dropped in onDestroy, jumps to the map page
 * on a location refresh, and the status-bar text style follows the selected page.
 */
package com.wellara.air.home;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.analysis.AnalysisFragment;
import com.wellara.air.common.AppManager;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshLocation;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.common.widget.IndexViewPager;
import com.wellara.air.common.widget.StatusEditTextCompact;
import com.wellara.air.core.BaseActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.adapter.MainFragmentPagerAdapter;
import com.wellara.air.home.view.HomeView;
import com.wellara.air.map.MapFragment;
import com.wellara.air.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements HomeView {

    /**
     * Intent extra read by onNewIntent; a missing extra or a value of 0 sends the user to the home
     * tab, and any other value leaves the current tab as it is.
     */
    public static final String JUMP_TO_HOME = "JUMP_TO_HOME";

    private final int CHOOSE_IMAGE = 0x124;

    private MainFragmentPagerAdapter mSectionsPagerAdapter;
    private IndexViewPager mViewPager;

    public static final int INDEX_PAGE_HOME = 0;
    public static final int INDEX_PAGE_MESSAGE = 1;
    public static final int INDEX_PAGE_COURSE = 2;
    public static final int INDEX_PAGE_MINE = 3;


    /**
     * These are created with the activity, but page positions come from the list order in
     * initView, not from these names: home is 0, the analysis fragment 1, the map fragment 2 and
     * mine 3.
     */
    private Fragment mHomeFragment = new HomeFragment();
    private Fragment mCourseFragment = new MapFragment();
    private Fragment mMessageFragment = new AnalysisFragment();
    private Fragment mMineFragment = new MineFragment();

    /**
     * Position of the currently checked tab; it starts at 0, which matches the home page shown
     * first.
     */
    private int mIndex;

    @BindView(R.id.btn_home)
    RadioButton btn_home;
    @BindView(R.id.btn_course)
    RadioButton btn_course;
    @BindView(R.id.btn_message)
    RadioButton btn_message;
    @BindView(R.id.btn_mine)
    RadioButton btn_mine;

    /**
     * Indexed by page position so setSelectedPage can use one index for both button and page; only
     * slots 0 to 3 are filled, so callers must pass an index in that range.
     */
    private RadioButton[] mMenuButtons = new RadioButton[5];

    private List<Fragment> mBaseFragmentList = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // performClick goes through the bound click listener, so it runs onHomeTablick and makes
        // the same page switch a tap would.
        int index = intent.getIntExtra(JUMP_TO_HOME, 0);
        if (index == 0) {
            btn_home.performClick();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up every bound button and
        // tab layout in it.
        setContentView(R.layout.activity_main);

        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        if (CommonUtils.isStatusBarHide()) {
            StatusEditTextCompact.assistActivity(findViewById(android.R.id.content));
            CommonUtils.setLightStatusBarTxt(this);
        }

        // Button slots follow page positions, not declaration order: btn_course goes to slot 2
        // because the map fragment is the third page.
        mMenuButtons[0] = btn_home;
        mMenuButtons[2] = btn_course;
        mMenuButtons[1] = btn_message;
        mMenuButtons[3] = btn_mine;

        mBaseFragmentList.add(mHomeFragment);
        mBaseFragmentList.add(mMessageFragment);
        mBaseFragmentList.add(mCourseFragment);
        mBaseFragmentList.add(mMineFragment);

        mSectionsPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mBaseFragmentList);

        mViewPager = (IndexViewPager) findViewById(R.id.container);
        mViewPager.setScrollable(false);
        // With four pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.setCurrentItem(0);
        // mIndex is 0 here, so this unchecks and then rechecks btn_home, leaving the home tab
        // checked alongside page 0.
        setSelectedPage(0);

    }

    @Override
    public void initListener() {

    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Runs when the shown page changes, including switches made by setSelectedPage; only when
        // the status bar is hidden does it restyle the text, using the light style for the first
        // three pages and the white style for the mine page.
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case INDEX_PAGE_HOME:
                    if (CommonUtils.isStatusBarHide()) {
                        CommonUtils.setLightStatusBarTxt(MainActivity.this);
                    }
                    break;
                case INDEX_PAGE_MESSAGE:
                    if (CommonUtils.isStatusBarHide()) {
                        CommonUtils.setLightStatusBarTxt(MainActivity.this);
                    }
                    break;
                case INDEX_PAGE_COURSE:
                    if (CommonUtils.isStatusBarHide()) {
                        CommonUtils.setLightStatusBarTxt(MainActivity.this);
                    }
                    break;
                case INDEX_PAGE_MINE:
                    if (CommonUtils.isStatusBarHide()) {
                        CommonUtils.setWhiteStatusBarTxt(MainActivity.this);
                    }
                    break;

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse response) {

    }

    @Override
    public void onFail(RequestReponse response) {

    }

    @OnClick({R.id.layout_home, R.id.btn_home})
    void onHomeTablick() {
        setSelectedPage(0);
    }

    @OnClick({R.id.layout_course, R.id.btn_course})
    void onCourseTabClick() {
        setSelectedPage(2);
    }

    @OnClick({R.id.layout_message, R.id.btn_message})
    void onMessageTabClick() {
        setSelectedPage(1);
    }

    @OnClick({R.id.layout_mine, R.id.btn_mine})
    void onMineTabClick() {
        setSelectedPage(3);
    }


    /**
     * The old tab is unchecked before the new one is checked, so only one button shows checked.
     * For example, going from home to mine unchecks slot 0, checks slot 3, stores 3 and jumps
     * straight to page 3 without a scroll animation.
     */
    private void setSelectedPage(int index) {
        mMenuButtons[mIndex].setChecked(false);
        mMenuButtons[index].setChecked(true);
        mIndex = index;
        mViewPager.setCurrentItem(mIndex, false);
    }

    /**
     * Delivered on the main thread because it changes views; any RefreshLocation post switches to
     * page 2, the map fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshAnalysisLocation(RefreshLocation refreshLocation) {
        setSelectedPage(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus keeps no reference to a destroyed
        // activity; the location helper is stopped as the screen goes away.
        EventBus.getDefault().unregister(this);
        BLocationUtil.getInstance(this).stop();
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the app manager is asked to exit the app from this
        // screen.
        super.onBackPressed();
        AppManager.getInstance().exitApp(this);
    }
}
