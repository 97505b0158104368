/* Stand-in for FlycoDialog's NormalDialog (not served by any registry here): a dialog built in code with a title,
 * the content text and two buttons (cancel, confirm) wired left to right to the listeners given. */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    /** 0: title at the left over a divider; 1: title and content centred, no divider. */
    private int style;
    private float titleTextSize = 20;
    private String content = "";
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private TextView tvTitle;
    private TextView tvContent;
    private View divider;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.85f);
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        titleTextSize = size;
        return this;
    }

    /**
     * This stub accepts any number of listeners, even none, where the library throws unless there
     * are one to three; an extra listener is ignored here.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    private int dp(int v) {
        return (int) (v * mContext.getResources().getDisplayMetrics().density);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = new TextView(mContext);
        // This stub always uses this title, while the library's dialog lets title() replace this
        // default.
        tvTitle.setText("温馨提示");
        tvTitle.setTextColor(Color.parseColor("#222222"));
        tvTitle.setPadding(dp(16), dp(14), dp(16), dp(10));
        root.addView(tvTitle);
        divider = new View(mContext);
        divider.setBackgroundColor(Color.parseColor("#1E88E5"));
        root.addView(divider, new LinearLayout.LayoutParams(-1, dp(1)));
        tvContent = new TextView(mContext);
        tvContent.setTextColor(Color.parseColor("#444444"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvContent.setPadding(dp(16), dp(16), dp(16), dp(20));
        root.addView(tvContent);
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(-1, 1));
        LinearLayout buttons = new LinearLayout(mContext);
        root.addView(buttons);
        buttons.addView(button("取消", "#666666", 0), new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(button("确定", "#1E88E5", 1), new LinearLayout.LayoutParams(0, dp(48), 1));
        return root;
    }

    private TextView button(String text, String color, final int index) {
        TextView b = new TextView(mContext);
        b.setText(text);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(Color.parseColor(color));
        b.setGravity(Gravity.CENTER);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#DDDDDD")));
        bg.addState(new int[0], new ColorDrawable(Color.WHITE));
        b.setBackground(bg);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
        return b;
    }

    @Override
    public void setUiBeforShow() {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        tvTitle.setGravity(style == 1 ? Gravity.CENTER : Gravity.START);
        tvContent.setGravity(style == 1 ? Gravity.CENTER : Gravity.START);
        divider.setVisibility(style == 1 ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
    }
}
