/*
 * Shows the logged-in user's students in a list, loaded through MinePresenter, whose onSuccess and
 * onFail callbacks switch between the list and an empty-data layout. When the IS_MODIFY extra is
 * true, tapping a row returns that student's first name and UUID to the caller as the activity
 * result and closes the screen. The toolbar's right button opens StudentInfoModifyActivity. The
 * activity registers with EventBus in initView and unregisters in onDestroy. A RefreshStudentInfo
 * event clears the list and requests it again through initData.
 */
package com.wellara.air.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshStudentInfo;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.StudentInfoResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.adapter.StudentInfoAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentInfoActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.student_rv)
    RecyclerView student_rv;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;


    private StudentInfoAdapter mAdapter;

    private MinePresenter mMainPresenter;

    /**
     * Key of the boolean Intent extra read in initRecycleView; it defaults to false when the extra
     * is absent.
     */
    public static String IS_MODIFY = "IS_MODIFY";

    /**
     * Set once in initRecycleView, before the adapter is built, and passed to the adapter; it also
     * decides whether row taps return a result.
     */
    private boolean mIsModify;

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; between the two,
        // eventRefreshStudentInfo can fire on the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_student_info);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initRecycleView, which uses student_rv.
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.student_info));
        initRecycleView();
        getmRightBTN().setText("添加学生");
        getmRightBTN().setTextColor(getResources().getColor(R.color.menu_font_color1));
        getmRightBTN().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudentInfoActivity.this, StudentInfoModifyActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        // A fresh presenter is created on every call, including each reload triggered by
        // eventRefreshStudentInfo.
        mMainPresenter=new MinePresenter(this);
        String user = BaseInfo.getInstance().getmUserInfoItem().getUserName();
        // The logged-in user name is sent for both parameters; the reply arrives in onSuccess or
        // onFail.
        mMainPresenter.requestStudentInfo(this, user, user);
    }

    private void initRecycleView() {
        // Read here rather than in initData because the adapter constructed below needs the flag.
        mIsModify = getIntent().getBooleanExtra(IS_MODIFY,false);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        student_rv.setLayoutManager(layoutManager);
        student_rv.setOnScrollListener(scrollListener);
        mAdapter=new StudentInfoAdapter(this,mIsModify);
        student_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new StudentInfoAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int position) {
                // The bounds check ignores a tap whose position no longer matches the current
                // data, for example one arriving just after clearData.
                if (mAdapter!=null && mAdapter.getData()!=null &&  position < mAdapter.getData().size()){
                    if (mIsModify) {
                        StudentInfoResponse.StudentInfo student = mAdapter.getData().get(position);
                        // The caller receives the student's first name under STUDENT_NAME and the
                        // UUID under STUDENT_UUID; outside modify mode a tap does nothing.
                        setResult(RESULT_OK, new Intent().putExtra("STUDENT_NAME", student.getFIRST_NAME())
                                .putExtra("STUDENT_UUID", student.getSTUDENT_UUID()));
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // The empty layout is hidden for any successful response, but only a StudentInfoResponse
        // changes the list.
        no_data_layout.setVisibility(View.GONE);
        //学生信息
        if (reponse instanceof StudentInfoResponse) {
            StudentInfoResponse response = (StudentInfoResponse) reponse;
            mAdapter.setData(response.getStudentList());
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        // Only the empty layout is shown; rows already in the adapter are left in place.
        no_data_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Both callbacks only call super, so this listener adds no behaviour to the list.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Runs on the main thread because it touches the adapter. It clears the list and asks for it
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  eventRefreshStudentInfo(RefreshStudentInfo info){
        // The current rows are emptied first, then the list is requested again; initData also
        // builds a new presenter.
        mAdapter.clearData();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling into this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
