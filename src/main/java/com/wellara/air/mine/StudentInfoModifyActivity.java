/*
 * Adds or edits a student record. initEditData chooses the mode: with a STUDENT_UUID extra it
 * fills the form from the extras and shows delete and save, and otherwise it shows submit. A
 * picked avatar is uploaded at once, and the uuid returned is kept for saving. Grade comes back
 * from StudentGradeActivity, birthday from a time picker and sex from the radio group. Save and
 * submit both call addStudentInfo. A successful add or delete posts RefreshStudentInfo on EventBus
 * and then finishes.
 */
package com.wellara.air.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshStudentInfo;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UploaderResponse;
import com.wellara.air.common.bean.mine.StudentInfoAddResponse;
import com.wellara.air.common.bean.mine.StudentInfoDelResponse;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ConfirmDialogHelper;
import com.wellara.air.core.util.MyActivityManager;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentInfoModifyActivity extends ToolBarActivity
		implements MineView, RadioGroup.OnCheckedChangeListener {
	@BindView(R.id.mine_hv) CircleImageView mine_hv;
	@BindView(R.id.birthday_tv) TextView birthday_tv;
	@BindView(R.id.name_et) EditText name_et;
	@BindView(R.id.grade_tv) TextView grade_tv;
	@BindView(R.id.school_et) EditText school_et;
	@BindView(R.id.rg_sex) RadioGroup rg_sex;
	@BindView(R.id.rb_man) RadioButton rb_man;
	@BindView(R.id.rb_girl) RadioButton rb_girl;
	@BindView(R.id.submit_btn) Button submit_btn;
	@BindView(R.id.del_btn) Button del_btn;
	@BindView(R.id.save_btn) Button save_btn;

	private MinePresenter mMinePresenter;
	/**
	 * Local path of the avatar picked here. It is set before the upload so onSuccess can show the
	 * file once the upload succeeds.
	 */
	private String headPath;

	/**
	 * Request codes that onActivityResult uses to tell the image and grade results apart.
	 */
	public static final int CHOOSE_IMAGE = 292;
	public static final int CHOOSE_GRADE = 291;

	private String mStudentUuid;
	/**
	 * In edit mode this holds the AFFIXUUID extra and is used only to show the current avatar.
	 * mAffixUuid stays null unless a new avatar is uploaded, so a save without a new picture sends
	 * null for it.
	 */
	private String mAffixPath;
	private String mAffixUuid;
	/**
	 * "1" for rb_man and "2" for rb_girl. A new student defaults to "1"; in edit mode it comes
	 * from the SEX extra.
	 */
	private String mSex = "1";
	/**
	 * Holds the value from CommonUtils.getDayTime and is sent as-is, while the label shows
	 * getStringDate of the same date.
	 */
	private String mBirthday;

	/**
	 * Keys of the extras a caller uses to open the form in edit mode; GRADE also labels the extra
	 * sent to the grade screen.
	 */
	public static final String STUDENT_UUID = "STUDENT_UUID";
	public static final String AFFIXUUID = "AFFIXUUID";
	public static final String NAME = "NAME";
	public static final String BITRTHDAY = "BITRTHDAY";
	public static final String GRADE = "GRADE";
	public static final String SCHOOL = "SCHOOL";
	public static final String SEX = "SEX";

	/**
	 * A new picker is built each time the birthday row is tapped.
	 */
	private TimePickerView pvTime;

	@Override public void initView() {
		setContentView(R.layout.activity_student_modify);
		ButterKnife.bind(this);
		setStringTitle(getResources().getString(R.string.add_student));
		initEditData();
		mine_hv.requestFocus();
		mine_hv.setFocusable(true);
		mine_hv.setFocusableInTouchMode(true);
	}

	@Override public void initListener() {
		rg_sex.setOnCheckedChangeListener(this);
	}

	@Override public void initData() {
		mMinePresenter = new MinePresenter(this);
	}

	@Override public void onBegin() {

	}

	@Override public void onSuccess(RequestReponse reponse) {
		if (reponse instanceof UploaderResponse) {
			if (headPath != null) {
				CommonUtils.displayImage("file://" + headPath, mine_hv, -1);
				UploaderResponse item = (UploaderResponse) reponse;
				mAffixUuid = item.getAffix_uuid();
			}
		} else if (reponse instanceof StudentInfoDelResponse) {
			// Delete and add both post the refresh event before finishing, so other screens
			// listening for it can reload.
			EventBus.getDefault().post(new RefreshStudentInfo());
			finish();
		} else if (reponse instanceof StudentInfoAddResponse) {
			EventBus.getDefault().post(new RefreshStudentInfo());
			finish();
		}
	}

	@Override public void onFail(RequestReponse reponse) {

	}

	@Override public void onEnd() {

	}

	@OnClick({ R.id.del_btn, R.id.birthday_rl, R.id.save_btn, R.id.avatar_tv, R.id.submit_btn,
			R.id.grade_rl, R.id.mine_hv }) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.del_btn:
				ConfirmDialogHelper builder =
						new ConfirmDialogHelper(MyActivityManager.getInstance().getCurrentActivity());
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						// Deletion runs only after confirmation and uses mStudentUuid. The delete
						// button is visible only in edit mode, where that uuid is non-empty.
						mMinePresenter.delStudentInfo(StudentInfoModifyActivity.this,
								BaseInfo.getInstance().getmUserInfoItem().getUserName(), mStudentUuid);
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {

					}
				});
				builder.setTitle("确认删除学生档案？");
				Dialog dg = builder.create();
				dg.setCancelable(true);
				dg.show();
				break;
			case R.id.birthday_rl:
				showPickTime();
				break;
			case R.id.grade_rl:
				Intent intent = new Intent(StudentInfoModifyActivity.this, StudentGradeActivity.class);
				// Sends the current grade text under GRADE; the result comes back as the "grade"
				// extra with CHOOSE_GRADE.
				intent.putExtra(GRADE, grade_tv.getText().toString().trim());
				StudentInfoModifyActivity.this.startActivityForResult(intent, CHOOSE_GRADE);
				break;
			case R.id.avatar_tv:
				lunchSelecterPhoto();
				break;
			case R.id.mine_hv:
				lunchSelecterPhoto();
				break;
			case R.id.save_btn:
			// Save and submit share one request. The mode shows only in mStudentUuid, which is
			// null or empty for a new student. The user name fills two arguments, and no field is
			// checked before sending.
			case R.id.submit_btn:
				String user = BaseInfo.getInstance().getmUserInfoItem().getUserName();
				mMinePresenter.addStudentInfo(this, user, user, mStudentUuid, mAffixUuid, mBirthday,
						name_et.getText().toString().trim(), grade_tv.getText().toString().trim(),
						school_et.getText().toString().trim(), "", mSex);
				break;
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case CHOOSE_GRADE:
				// No intent data means nothing was chosen, so the form stays unchanged. resultCode
				// is not checked.
				if (data == null) return;
				String grade = data.getStringExtra("grade");
				grade_tv.setText(grade);
				break;
			case CHOOSE_IMAGE:
				if (data == null) return;
				List<PhotoModel> localPhotoModels =
						(List<PhotoModel>) data.getExtras().getSerializable("photos");
				// Only the first photo is used, which fits the picker's limit of 1.
				headPath = localPhotoModels.get(0).getOriginalPath();
				// The avatar is uploaded right away, before the form is saved; the returned uuid
				// is picked up in onSuccess.
				mMinePresenter.upLoaderPhoto(this, BaseInfo.getInstance().getmUserInfoItem().getUserName(), "image/png", new File(headPath), "4", "1");
				break;
			default:
				break;
		}
	}

	@Override public void onCheckedChanged(RadioGroup group, int checkedid) {
		switch (checkedid) {
			case R.id.rb_man:
				mSex = "1";
				break;
			case R.id.rb_girl:
				mSex = "2";
				break;
		}
	}

	/**
	 * 打开选照片
	 */
	public void lunchSelecterPhoto() {
		Intent intent = new Intent(StudentInfoModifyActivity.this, PhotoSelectorActivity.class);
		// Extras read by PhotoSelectorActivity to limit the pick to one photo and treat it as a
		// head image.
		intent.putExtra("intent_photo_num_limit", 1);
		intent.putExtra("isHead", true);
		startActivityForResult(intent, CHOOSE_IMAGE);
	}

	public void showPickTime() {
		pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		Calendar calendar = Calendar.getInstance();
		// Limits the years to the previous 18: if the current year is Y, the picker offers Y-18
		// through Y-1.
		pvTime.setRange(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.YEAR) - 1);
		pvTime.setTime(new Date());
		pvTime.setCyclic(false);
		pvTime.setCancelable(true);
		pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override public void onTimeSelect(Date date) {
				mBirthday = CommonUtils.getDayTime(date);
				birthday_tv.setText(CommonUtils.getStringDate(date));
			}
		});
		pvTime.show();
	}

	public void initEditData() {
		// An empty or missing STUDENT_UUID means a new student, and the else branch sets up the
		// add form.
		mStudentUuid = this.getIntent().getStringExtra(STUDENT_UUID);
		if (!TextUtils.isEmpty(mStudentUuid)) {
			mAffixPath = this.getIntent().getStringExtra(AFFIXUUID);
			String name = this.getIntent().getStringExtra(NAME);
			mBirthday = this.getIntent().getStringExtra(BITRTHDAY);
			String grade = this.getIntent().getStringExtra(GRADE);
			String school = this.getIntent().getStringExtra(SCHOOL);
			mSex = this.getIntent().getStringExtra(SEX);
			if (!TextUtils.isEmpty(mAffixPath)) {
				CommonUtils.displayImage(WebUrl.IMAGE_ADDRESS + "/" + mAffixPath, mine_hv, -1);
			}
			if (!TextUtils.isEmpty(name)) {
				name_et.setText(name);
			}
			if (!TextUtils.isEmpty(mBirthday)) {
				birthday_tv.setText(CommonUtils.getPauseStringData(mBirthday));
			}
			if (!TextUtils.isEmpty(grade)) {
				grade_tv.setText(grade);
			}

			if (!TextUtils.isEmpty(school)) {
				school_et.setText(school);
			}
			// Any value but "1", including null, checks rb_girl.
			if ("1".equals(mSex)) {
				rb_man.setChecked(true);
			} else {
				rb_girl.setChecked(true);
			}
			setStringTitle("修改学生");
			del_btn.setVisibility(View.VISIBLE);
			save_btn.setVisibility(View.VISIBLE);
			submit_btn.setVisibility(View.GONE);
		} else {
			setStringTitle("新增学生");
			del_btn.setVisibility(View.GONE);
			save_btn.setVisibility(View.GONE);
			submit_btn.setVisibility(View.VISIBLE);
		}
	}
}
