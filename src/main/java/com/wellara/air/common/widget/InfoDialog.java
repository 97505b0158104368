/*
 * Shows the privacy consent prompt in a FlycoDialog BaseDialog at 85% of the screen width, with a
 * swing animation. onCreateView inflates the layout and builds the prompt text. In that text two
 * clickable spans open the service agreement and the privacy policy through the
 * DialogBackInterface callback. Cancel only dismisses, while confirm dismisses and then reports
 * consent through the same callback. The callback is supplied once in the constructor and serves
 * both links and the confirm button.
 */
package com.wellara.air.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.wellara.air.R;

/**
 * 对话框，提示信息
 *
 */

public class InfoDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private TextView tv_info;
    private TextView b_cancle, b_sure;
    private DialogBackInterface toDetail;

    /**
     * The context is kept for inflating the layout and reading the link color.
     */
    public InfoDialog(Context context, DialogBackInterface toDetail) {
        super(context);
        this.context = context;
        this.toDetail = toDetail;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.borrow_dialog, null);
        tv_info = (TextView) inflate.findViewById(R.id.tv_info);
        b_cancle = (TextView) inflate.findViewById(R.id.b_cancle);
        b_sure = (TextView) inflate.findViewById(R.id.b_sure);
        b_cancle.setOnClickListener(this);
        b_sure.setOnClickListener(this);
        // tv_info also gets this click listener, but onClick has no case for its id, so a tap
        // outside the links does nothing.
        tv_info.setOnClickListener(this);
        initText();

        return inflate;
    }


    /**
     * Text is appended to whatever the layout already put in tv_info, not put in its place.
     */
    private void initText() {
        tv_info.append("请你务必审慎阅读、充分理解“隐私政策”和“服务协议”条款，包括但不限于：为了给你提供即使显示设备信息等服务，我们需要收集你的设备信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可以阅读");
        SpannableString string = new SpannableString("<<服务协议>>");
        // The span covers the whole string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE means
        // text inserted at either edge does not become part of the link.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toDetail.dialogyonghu();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.theme_bottom_color));
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_info.append(string);
        // LinkMovementMethod lets taps on the spans reach their onClick. Without it the spans
        // would only be drawn in color.
        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
        tv_info.append("\t,\t");

        SpannableString string1 = new SpannableString("<<隐私政策>>");
        string1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toDetail.dialogyinsi();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.theme_bottom_color));
            }
        }, 0, string1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_info.append(string1);
        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
        tv_info.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
    }


    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_cancle:
                dismiss();
                break;
            // The dialog is dismissed first and the callback runs second, so the dialog is gone
            // before any follow-up work starts.
            case R.id.b_sure:
                dismiss();
                toDetail.dialogsure();
                break;
        }

    }

    public interface DialogBackInterface {
        void dialogyonghu();

        void dialogyinsi();

        void dialogsure();
    }
}
