/*
 * Builds, in the constructor, a dialog at the bottom of the screen holding a row of cancel and
 * confirm buttons above a DatePicker with its calendar view hidden. Callers then set range, start
 * date, cancelability and listener before calling show. Confirm turns the picker's year, month and
 * day into a Date at local midnight and passes it to the listener, if any; both buttons then close
 * the dialog.
 */
package com.wellara.air.common.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker at the bottom of the screen with cancel and confirm buttons; confirm hands the
 * picked day to the listener.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog mDialog;
    private final DatePicker mDatePicker;
    private final Button mCancelBtn;
    private final Button mSubmitBtn;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        // The dialog and its views are made once and kept, so the same picker can be shown again
        // and still holds the last picked date.
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        mCancelBtn = new Button(context);
        mCancelBtn.setText("取消");
        mSubmitBtn = new Button(context);
        mSubmitBtn.setText("确定");
        buttons.addView(mCancelBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mSubmitBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mDatePicker = new DatePicker(context);
        mDatePicker.setCalendarViewShown(false);
        root.addView(buttons);
        root.addView(mDatePicker);
        mDialog.setContentView(root);
        // Gravity.BOTTOM places the dialog's window at the bottom of the screen instead of
        // centred.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm only closes the dialog and the choice is dropped.
                if (mListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // clear() zeroes hour, minute, second and millisecond, so the Date is midnight
                    // of the picked day; without it the current time of day would be kept. The
                    // month is zero-based in both DatePicker.getMonth and Calendar.set, so it
                    // passes through unchanged.
                    calendar.clear();
                    calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                    mListener.onTimeSelect(calendar.getTime());
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * Years from startYear to endYear, inclusive, can be picked.
     */
    public void setRange(int startYear, int endYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first makes the minimum fall at midnight at the start of the first day of
        // startYear.
        calendar.set(startYear, Calendar.JANUARY, 1);
        mDatePicker.setMinDate(calendar.getTimeInMillis());
        // The same cleared calendar is reused, so the maximum is midnight at the start of the last
        // day of endYear, not the end of that day.
        calendar.set(endYear, Calendar.DECEMBER, 31);
        mDatePicker.setMaxDate(calendar.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Only the year, month and day are copied into the picker; the time of day in date is
        // dropped.
        calendar.setTime(date);
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The platform's spinners always wrap around, so this has nothing to change.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        // This governs closing by the back key only; the cancel button dismisses the dialog either
        // way.
        mDialog.setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void setBtnSubmit_BtnCancel_TextSize(int size) {
        // The size is taken in scaled pixels, so it follows the user's font size setting.
        mSubmitBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        mCancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The platform's DatePicker sizes its own numbers.
     */
    public void setContentTextSize(int size) {
    }

    public void show() {
        // The listener is read only when confirm is tapped, so it can be set before or while the
        // dialog is shown.
        mDialog.show();
    }
}
