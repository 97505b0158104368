/*
 * Collects a feedback entry and submits it through MinePresenter; the entry has a type picked from
 * a two-item dialog, free text, and photos shown in a grid with an "(n/8)" counter. Submit checks
 * the input, shows a progress dialog that cannot be cancelled, and starts uploading photos one at
 * a time. Each UploaderResponse in onSuccess adds the returned affix uuid to a comma-separated
 * string and starts the next upload. After the last photo, the feedback request is sent with that
 * string. FeedResponse closes the dialog and finishes the activity, while onFail clears the
 * collected uuids so a retry starts fresh.
 */
package com.wellara.air.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.photoselector.model.PhotoModel;
import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UploaderResponse;
import com.wellara.air.common.bean.mine.FeedResponse;
import com.wellara.air.common.widget.MyListViewDialog;
import com.wellara.air.common.widget.NoScrollGridview;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ConfirmDialogHelper;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.core.util.MyActivityManager;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.mine.adapter.GridViewAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import java.io.File;
import java.util.ArrayList;

public class FeedActivity extends ToolBarActivity implements MineView {
	@BindView(R.id.feed_grid) NoScrollGridview feed_grid;
	@BindView(R.id.feed_request_tv) TextView feed_request_tv;
	@BindView(R.id.edtTxt_content) EditText edtTxt_content;
	@BindView(R.id.photo_nums_tv) TextView photo_nums_tv;

	/**
	 * Owns the photo list; getArrays() is the list that the upload chain walks by index and that
	 * the counter text reads its size from.
	 */
	private GridViewAdapter mAdapter;
	/**
	 * Position of the photo whose upload is in flight. uploadPhotos resets it to 0, and only a
	 * successful upload moves it forward.
	 */
	private int mUploaderIndex;
	/**
	 * Holds "1" or "2" from the type dialog and is emptied by cancel. Submit refuses while it is
	 * null or empty.
	 */
	private String mType;
	/**
	 * Holds the uploaded uuids joined by commas, for example "a" after the first upload and "a,b"
	 * after the second. It starts empty so the first uuid gets no leading comma.
	 */
	private String mAffixs = "";

	private MinePresenter mMinePresenter;

	@Override public void initView() {
		setContentView(R.layout.activity_feed);
		ButterKnife.bind(this);
		setStringTitle(getResources().getString(R.string.feed_request));
		mAdapter = new GridViewAdapter(this, 0);
		// Removing a photo refreshes the counter, so deleting one of three photos shows "(2/8)".
		mAdapter.setGridViewAdapterDeletePhotoListenser(
				new GridViewAdapter.GridViewAdapterDeletePhotoListenser() {
					public void deletephoto(int position) {
						if (mAdapter != null) {
							photo_nums_tv.setText("(" + mAdapter.getArrays().size() + "/8)");
						}
					}
				}
		);
		mAdapter.setMax(8);
		feed_grid.setAdapter(mAdapter);
		feed_request_tv.requestFocus();
		feed_request_tv.setFocusable(true);
		feed_request_tv.setFocusableInTouchMode(true);
	}

	@Override public void initListener() {

	}

	@Override public void initData() {
		// Every upload and the final feedback request go through this presenter.
		mMinePresenter = new MinePresenter(this);
	}

	@Override public void onBegin() {

	}

	@Override public void onSuccess(RequestReponse reponse) {
		if (reponse instanceof UploaderResponse) {
			UploaderResponse item = (UploaderResponse) reponse;
			String affix_uuid = item.getAffix_uuid();
			// An empty uuid is skipped, but the index still advances below, so that photo is
			// simply left out of the joined list.
			if (!TextUtils.isEmpty(affix_uuid)) {
				if (TextUtils.isEmpty(mAffixs)) {
					mAffixs = mAffixs + affix_uuid;
				} else {
					mAffixs = mAffixs + "," + affix_uuid;
				}
			}
			mUploaderIndex = mUploaderIndex + 1;
			// The index stops at size - 1. With 3 photos, uploads run for indices 0, 1 and 2, and
			// the third success sends the feedback with the uploaded affixes. A photo with an empty
			// path is not uploaded, which ends the chain, because only a success advances it.
			if (mUploaderIndex <= mAdapter.getArrays().size() - 1) {
				String path = mAdapter.getArrays().get(mUploaderIndex).getOriginalPath();
				if (!TextUtils.isEmpty(path)) {
					File file = new File(path);
					// Each upload starts only after the previous one succeeds, so the uuids in
					// mAffixs keep the grid's photo order.
					mMinePresenter.upLoaderPhoto(this, "", "image/png", file, "f1", "1");
				}
			} else {
				// The feedback request carries the user name, the joined uuids, the trimmed text,
				// the label text and mType; submit has already checked that user info exists.
				mMinePresenter.requestFeed(this, BaseInfo.getInstance().getmUserInfoItem().getUserName(), mAffixs,
						edtTxt_content.getText().toString().trim(), feed_request_tv.getText().toString(), mType);
			}
		} else if (reponse instanceof FeedResponse) {
			CustomToast.showToast(this, "反馈成功");
			// The progress dialog stays open for the whole chain and is closed only here or in
			// onFail.
			ProgressDialogHelper.getInstance(this).stopProgressBar();
			finish();
		}
	}

	@Override public void onFail(RequestReponse reponse) {
		// Clearing the string keeps the next submit, which restarts uploads at index 0, from
		// repeating uuids of the failed attempt.
		mAffixs = "";
		ProgressDialogHelper.getInstance(this).stopProgressBar();
		CustomToast.showToast(this, "反馈失败，请重试");
	}

	@Override public void onEnd() {

	}

	@OnClick({ R.id.feed_request_tv, R.id.submit_btn, R.id.cancle_btn }) 
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.feed_request_tv:
				final String[] items = { "平台意见", "投诉意见" };
				// mType is chosen by comparing the picked text with these labels, so a renamed
				// item must be changed in both places. The first item maps to "1" and the second
				// to "2".
				MyListViewDialog dialog = new MyListViewDialog(this, "请选择类型", items,
						new MyListViewDialog.OnDlgItemOnClickListener() {
							@Override public void onDlgItemOnClick(int pos, String value) {
								feed_request_tv.setText(value);
								if (value.equals("平台意见")) {
									mType = "1";
								} else if (value.equals("投诉意见")) {
									mType = "2";
								}
							}
						});
				dialog.show();
				break;
			case R.id.cancle_btn:
				ConfirmDialogHelper builder =
						new ConfirmDialogHelper(MyActivityManager.getInstance().getCurrentActivity());
				builder.setPositiveButton(R.string.continue_edit, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {

					}
				});
				// Only the negative button resets the form: type, text, photos, label and the
				// counter, which ends as "(0/8)".
				builder.setNegativeButton(R.string.confirm_cancle, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						mType = "";
						edtTxt_content.setText("");
						// The adapter's list is cleared in place and then notified, so the grid
						// redraws empty.
						mAdapter.getArrays().clear();
						mAdapter.notifyDataSetChanged();
						feed_request_tv.setText("请选择意见类型");
						if (mAdapter != null) {
							photo_nums_tv.setText("(" + mAdapter.getArrays().size() + "/8)");
						}
					}
				});
				builder.setTitle("确认取消当前编辑内容？");
				Dialog dg = builder.create();
				dg.setCancelable(true);
				dg.show();
				break;
			case R.id.submit_btn:
				// Without loaded user info, submit does nothing at all.
				if (BaseInfo.getInstance().getmUserInfoItem() != null) {
					// Checks run in order: type, then text, then at least one photo. The first
					// failure shows a toast and stops.
					if (TextUtils.isEmpty(mType)) {
						CustomToast.showToast(this, "请选择意见类型");
						return;
					} else if (TextUtils.isEmpty(edtTxt_content.getText().toString().trim())) {
						CustomToast.showToast(this, "请输入反馈内容");
						return;
					} else if (mAdapter.getArrays().size() == 0) {
						CustomToast.showToast(this, "请先上传反馈照片");
						return;
					}
					ProgressDialogHelper.getInstance(this).startProgressBar(this, null);
					ProgressDialogHelper.getInstance(this).setCancelable(false);
					uploadPhotos();//上传图片
				}
				break;
		}
	}

	/**
	 * Starts the chain at index 0 and sends only the first upload; onSuccess sends the rest and
	 * finally the feedback.
	 */
	public void uploadPhotos() {
		mUploaderIndex = 0;
		ArrayList<PhotoModel> photoModels = mAdapter.getArrays();
		if (photoModels.size() > 0) {
			String path = photoModels.get(mUploaderIndex).getOriginalPath();
			if (!TextUtils.isEmpty(path)) {
				File file = new File(path);
				mMinePresenter.upLoaderPhoto(this, "", "image/png", file, "f1", "1");
			}
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts only request code 0 with a serializable "photos" list in the extras.
		if (requestCode == 0 && data != null && data.getExtras() != null) {
			ArrayList<PhotoModel> localPhotoModels =
					(ArrayList<PhotoModel>) data.getExtras().getSerializable("photos");
			if (localPhotoModels != null && !localPhotoModels.isEmpty()) {
				// New photos are appended to the existing ones rather than replacing them.
				mAdapter.getArrays().addAll(localPhotoModels);
				mAdapter.notifyDataSetChanged();
				if (mAdapter != null) {
					photo_nums_tv.setText("(" + mAdapter.getArrays().size() + "/8)");
				}
			}
		}
	}
}
