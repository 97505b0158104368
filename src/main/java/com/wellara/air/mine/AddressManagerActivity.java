/*
 * Shows the signed-in user's addresses in a vertical list, loaded through MinePresenter, which
 * reports back through the MineView callbacks. initView inflates the layout, registers with
 * EventBus, binds address_rv, points the toolbar's right button at AddressAddActivity and builds
 * the adapter. initData then requests the addresses, and onSuccess fills the adapter created in
 * initView. A RefreshAddress event on the bus reruns initData so the list reloads, and onDestroy
 * removes the bus registration. When the activity is started with IS_MODIFY true, tapping a row
 * returns that address as the ADDRESS_NAME result and closes the screen.
 */
package com.wellara.air.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshAddress;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.AddressManagerResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.adapter.AddressManagerAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerActivity extends ToolBarActivity implements MineView {
    @BindView(R.id.address_rv)
    RecyclerView address_rv;
    /**
     * Intent extra key read in initRecycleView; callers set it to true to open the list in
     * pick-and-return mode.
     */
    public static String IS_MODIFY = "IS_MODIFY";
    private MinePresenter mMinePresenter;
    private AddressManagerAdapter mAdapter;
    /**
     * False unless the starting intent carries IS_MODIFY set to true; it decides both the
     * adapter's mode and whether a row tap returns a result.
     */
    private boolean mIsModify;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address_manager);
        // Registering enables eventRequestProduct; the matching unregister in onDestroy keeps the
        // bus from holding this activity after it is gone.
        EventBus.getDefault().register(this);
        // Must follow setContentView so address_rv can be found, and must precede initRecycleView,
        // which uses address_rv.
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.address_manager));
        getmRightBTN().setText("\u65b0\u5efa\u5730\u5740");
        getmRightBTN().setTextColor(getResources().getColor(R.color.menu_font_color1));
        getmRightBTN().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressManagerActivity.this, AddressAddActivity.class);
                startActivity(intent);
            }
        });
        initRecycleView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A new presenter is created on each call, including every reload triggered by
        // RefreshAddress.
        mMinePresenter = new MinePresenter(this);
        String user = BaseInfo.getInstance().getmUserInfoItem().getUserName();
        // The same user name is passed for both of the request's string arguments.
        mMinePresenter.requestAddress(this, user, user);
    }


    @Override
    public void onSuccess(RequestReponse respone) {
        // Responses of any other type are ignored.
        if (respone instanceof AddressManagerResponse) {
            List<AddressManagerResponse.Address> addrList = ((AddressManagerResponse) respone).getAddrList();
            // Runs on every successful load, including reloads after RefreshAddress.
            mAdapter.clearData();
            mAdapter.setData(addrList);
        }

    }

    @Override
    public void onFail(RequestReponse respone) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycleView() {
        // Read here rather than at the click, so the mode is fixed once the adapter is built.
        mIsModify = getIntent().getBooleanExtra(IS_MODIFY, false);
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this);
        address_rv.setLayoutManager(staggeredGridLayoutManager);
        // scrollListener is already set because field initializers run when the activity is
        // constructed, before initView.
        address_rv.setOnScrollListener(scrollListener);
        mAdapter = new AddressManagerAdapter(this, mIsModify);
        address_rv.setAdapter(mAdapter);

        mAdapter.setOnItemClick(new AddressManagerAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int pos) {
                // Taps outside the current data range, or taps when not in IS_MODIFY mode, do
                // nothing.
                if (mAdapter != null && mAdapter.getData() != null && pos < mAdapter.getData().size()) {
                    if (mIsModify) {
                        AddressManagerResponse.Address address = mAdapter.getData().get(pos);
                        // Area name and address are joined with no separator, so "North District"
                        // and "12 Main St" give "North District12 Main St".
                        setResult(RESULT_OK, new Intent().putExtra("ADDRESS_NAME", address.getAREA_CN_NM() + address.getADDRESS()));
                        finish();
                    }
                }
            }
        });
    }


    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    /**
     * Returns the largest element, so {3, 7, 2} gives 7; an empty array throws because data[0] is
     * read first.
     */
    private int findMax(int[] data) {
        int max = data[0];
        for (int i : data) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    /**
     * Delivered on the main thread, so the reload request and the later adapter update start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRequestProduct(RefreshAddress refreshAddress) {
        initData();
    }

}
