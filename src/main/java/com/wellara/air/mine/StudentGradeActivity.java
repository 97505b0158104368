/*
 * Grade picker with thirteen radio buttons, one per grade label. The caller may pass the current
 * grade under the GRADE extra; initData uses it to pre-check the matching button. selectGrade
 * returns the tapped option's text as the activity result and closes the screen. The MineView
 * callbacks are all empty.
 */
package com.wellara.air.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.view.MineView;

public class StudentGradeActivity extends ToolBarActivity implements MineView {

    /**
     * Intent extra key for the incoming grade; the result is returned under a different key,
     * "grade".
     */
    public static final String GRADE = "GRADE";
    @BindView(R.id.child_rb)
    RadioButton child_rb;

    @BindView(R.id.class_one_rb)
    RadioButton class_one_rb;

    @BindView(R.id.class_two_rb)
    RadioButton class_two_rb;

    @BindView(R.id.class_three_rb)
    RadioButton class_three_rb;

    @BindView(R.id.class_four_rb)
    RadioButton class_four_rb;

    @BindView(R.id.class_five_rb)
    RadioButton class_five_rb;

    @BindView(R.id.class_six_rb)
    RadioButton class_six_rb;

    @BindView(R.id.super_class_one_rb)
    RadioButton super_class_one_rb;

    @BindView(R.id.super_class_two_rb)
    RadioButton super_class_two_rb;

    @BindView(R.id.super_class_three_rb)
    RadioButton super_class_three_rb;

    @BindView(R.id.high_class_one_rb)
    RadioButton high_class_one_rb;

    @BindView(R.id.high_class_two_rb)
    RadioButton high_class_two_rb;

    @BindView(R.id.high_class_three_rb)
    RadioButton high_class_three_rb;

    private String mGrade;

    @Override
    public void initView() {
        setContentView(R.layout.activity_student_grade);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.choose_grade));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing extra gives null, which initModifyData treats the same as an empty string.
        mGrade = getIntent().getStringExtra(GRADE);
        initModifyData();
    }

    /**
     * Any TextView qualifies, and RadioButton is a TextView, so tapping an option returns its
     * label text under "grade" with RESULT_OK. Other views are ignored, and the screen stays open.
     */
    public void selectGrade(View view) {
        if (view instanceof TextView) {
            Intent intent = new Intent();
            intent.putExtra("grade", ((TextView) view).getText());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void initModifyData() {
        // The emptiness check also guards against null, which would make the string switch throw.
        if (!TextUtils.isEmpty(mGrade)) {
            // Matching is exact. "初二" checks super_class_two_rb, while a value with extra spaces,
            // or one not in this list, falls to default and leaves every button unchecked.
            switch (mGrade) {

                case "幼儿园":
                    child_rb.setChecked(true);
                    break;

                case "一年级":
                    class_one_rb.setChecked(true);
                    break;
                case "二年级":
                    class_two_rb.setChecked(true);
                    break;
                case "三年级":
                    class_three_rb.setChecked(true);
                    break;
                case "四年级":
                    class_four_rb.setChecked(true);
                    break;
                case "五年级":
                    class_five_rb.setChecked(true);
                    break;
                case "六年级":
                    class_six_rb.setChecked(true);
                    break;

                case "初一":
                    super_class_one_rb.setChecked(true);
                    break;
                case "初二":
                    super_class_two_rb.setChecked(true);
                    break;
                case "初三":
                    super_class_three_rb.setChecked(true);
                    break;

                case "高一":
                    high_class_one_rb.setChecked(true);
                    break;

                case "高二":
                    high_class_two_rb.setChecked(true);
                    break;

                case "高三":
                    high_class_three_rb.setChecked(true);
                    break;
default:
    break;
            }
        }
    }

    /**
     * Nothing on this screen calls a presenter, so these callbacks stay empty.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse res) {

    }

    @Override
    public void onFail(RequestReponse res) {

    }

}
