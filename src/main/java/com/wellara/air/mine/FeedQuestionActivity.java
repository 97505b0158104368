/*
 * Shows frequently asked questions in three tabs (course, pay and structure) that a RadioGroup
 * switches between. Each tab is a FeedQuestionFragment, created the first time its button is
 * checked and given its type code as an argument. initData checks the button that matches the
 * QUESTION_TYPE extra. The first tab appears only if initListener has already registered the group
 * listener by then, because checking a button is what triggers onCheckedChanged.
 * switchFragmentContent keeps one fragment visible in question_content and hides the previous one
 * instead of removing it, so a tab keeps its loaded list. The MineView callbacks are left empty
 * here.
 */
package com.wellara.air.mine;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.view.MineView;

/**
 * 常见问题
 */
public class FeedQuestionActivity extends ToolBarActivity implements MineView, RadioGroup.OnCheckedChangeListener {

    /**
     * Intent extra key whose value must be one of the three type codes below.
     */
    public static String QUESTION_TYPE = "QUESTION_TYPE";
    /**
     * The codes match the literal strings "1", "2" and "3" that onCheckedChanged passes to each
     * fragment.
     */
    public static String COURSE_TYPE = "1";
    public static String PAY_TYPE = "2";
    public static String STRUCTURE_TYPE = "3";

    @BindView(R.id.question_menu)
    RadioGroup question_menu;
    @BindView(R.id.question_course_rb)
    RadioButton question_course_rb;
    @BindView(R.id.question_pay_rb)
    RadioButton question_pay_rb;
    @BindView(R.id.question_struct_rb)
    RadioButton question_struct_rb;

    //用于fragment切换
    private FragmentTransaction transaction;
    //当前fragment
    private Fragment mFramentContent;
    /**
     * Each tab fragment is built once and reused on later selections, so its list is not requested
     * again.
     */
    private FeedQuestionFragment mFeedCourseQuestionFragment,mFeedPayQuestionFragment,
                                    mFeedStructQuestionFragment;

    private String mType;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feed_question);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.question_title));

    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra(QUESTION_TYPE);

        // Any value other than the three codes leaves every button unchecked, and no fragment is
        // added until the user picks a tab.
        if(mType.equals(COURSE_TYPE)){
            question_course_rb.setChecked(true);
        }else if(mType.equals(PAY_TYPE)){
            question_pay_rb.setChecked(true);
        }else if(mType.equals(STRUCTURE_TYPE)){
            question_struct_rb.setChecked(true);
        }
    }

    @Override
    public void initListener() {
        question_menu.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onSuccess(RequestReponse rp) {

    }

    @Override
    public void onFail(RequestReponse rp) {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(checkedId){
            case R.id.question_course_rb:
                // A new fragment gets its type argument before it is first added, because the
                // fragment reads it in its own initData.
                if(mFeedCourseQuestionFragment==null){
                    mFeedCourseQuestionFragment=new FeedQuestionFragment();
                    Bundle bundle1=new Bundle();
                    bundle1.putString(FeedQuestionFragment.QUESTION_TYPE,"1");
                    mFeedCourseQuestionFragment.setArguments(bundle1);
                }
                switchFragmentContent(mFeedCourseQuestionFragment);
                break;
            case R.id.question_pay_rb:
                if(mFeedPayQuestionFragment==null){
                    mFeedPayQuestionFragment=new FeedQuestionFragment();
                    Bundle bundle2=new Bundle();
                    bundle2.putString(FeedQuestionFragment.QUESTION_TYPE,"2");
                    mFeedPayQuestionFragment.setArguments(bundle2);
                }
                switchFragmentContent(mFeedPayQuestionFragment);
                break;
            case R.id.question_struct_rb:
                if(mFeedStructQuestionFragment==null){
                    mFeedStructQuestionFragment=new FeedQuestionFragment();
                    Bundle bundle3=new Bundle();
                    bundle3.putString(FeedQuestionFragment.QUESTION_TYPE,"3");
                    mFeedStructQuestionFragment.setArguments(bundle3);
                }
                switchFragmentContent(mFeedStructQuestionFragment);
                break;
        }
    }

    public void switchFragmentContent(Fragment fragment){
        // On the first switch nothing is showing yet, so the fragment is only added.
        if(mFramentContent==null){
            this.transaction=getSupportFragmentManager().beginTransaction();
            this.transaction.add(R.id.question_content,fragment).commitAllowingStateLoss();
        }else if (mFramentContent!=fragment){
            this.transaction=getSupportFragmentManager().beginTransaction();
            // A fragment that is not yet in the container is added, and one added earlier is just
            // shown again.
            if(!fragment.isAdded()){
                this.transaction.hide(this.mFramentContent)
                        .add(R.id.question_content,fragment).commitAllowingStateLoss();
            }else{
                this.transaction.hide(this.mFramentContent)
                        .show(fragment).commitAllowingStateLoss();
            }
            // Runs the commit at once so that isAdded is already true on a quick next switch,
            // which stops the same fragment from being added twice.
            getSupportFragmentManager().executePendingTransactions();
        }
        // Recorded after every call, so the next switch knows which fragment to hide.
        mFramentContent=fragment;
    }
}
