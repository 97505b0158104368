/*
 * Shows a device's online and offline text in a dialog 80% of the screen width and 130 dp high.
 * ButterKnife binds the two text views and the close icon after the content view is set, so
 * setDeviceState works only on a constructed dialog.
 */
package com.wellara.air.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.core.util.CommonUtils;

public class DeviceStateDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.online_tv)
    TextView online_tv;
    @BindView(R.id.offline_tv)
    TextView offline_tv;

    public DeviceStateDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_device_state, null));
        // This must come after setContentView, because binding looks the views up in the dialog's
        // window.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A 1080 px wide screen gives 864 px.
        params.width = (int) (CommonUtils.getScreenWidth(context) * 0.8);
        params.height = (int) CommonUtils.dip2px(mContext, 130f);
        getWindow().setAttributes(params);
    }

    /**
     * Closing goes through cancel, so the cancel listener set in the constructor also runs.
     */
    @OnClick(R.id.dialog_close_iv)
    void dialogClose() {
        cancel();
    }

    public void setDeviceState(String on, String off) {
        online_tv.setText(on);
        offline_tv.setText(off);
    }
}
