/*
 * Wraps a Dialog showing a SpinKit fading circle that an outside tap does not close. show and
 * dismiss act only when the stored context is an Activity that is not finishing. With a null
 * context, a context that is not an Activity, or a finishing Activity, both do nothing.
 */
package com.wellara.air.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.wellara.air.R;
import com.wellara.air.core.util.DemiUitls;

public class LoadingDialog {
    private Dialog dialog;
    private Context mContext;
    public LoadingDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.loaddialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_progress, null);
        SpinKitView spin_kit = (SpinKitView) view.findViewById(R.id.spin_kit);
        Sprite behavior = new FadingCircle();
        spin_kit.setIndeterminateDrawable(behavior);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show(){
        // The size is set after show so that it applies to the window show has just created. It is
        // 75 dp each way, which is 225 px at a density of 3.
        if (dialog != null && !dialog.isShowing() && !isContextExisted(mContext)) {
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DemiUitls.dip2px(mContext,75);
            params.height =DemiUitls.dip2px(mContext,75);
            dialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing() && !isContextExisted(mContext))
            dialog.dismiss();
    }

    /**
     * Returns true when the context cannot host the dialog: null, not an Activity, or an Activity
     * that is finishing. It returns false only for an Activity that is still running.
     */
    private boolean isContextExisted(Context context) {
        if (context != null && (context instanceof Activity)) {
            if (((Activity) context).isFinishing()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
