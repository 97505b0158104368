/*
 * Shows a list of strings in a dialog docked to the bottom of the screen at full screen width, and
 * reports the tapped row to a callback. Every shorter constructor forwards to the six-argument
 * one. That constructor builds the views, sizes the window, hides the title or close button when
 * their text is empty, and wires the listeners. Tapping a row dismisses the dialog and then passes
 * the row's position and string to the listener. The close button and the root view only dismiss.
 * The inner adapter reads the dialog's noTitle flag to choose the first row's background, so the
 * flag is set before the adapter is created.
 */
package com.wellara.air.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellara.air.R;
import com.wellara.air.core.util.CommonUtils;

import java.util.Arrays;
import java.util.List;

public class MyListViewDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private TextView titleTV;
    private ListView listView;
    private Button closeBtn;
    private CustomDialogAdapter customDialogAdapter;

    /**
     * Returns the adapter that onItemClick reads row strings from.
     */
    public CustomDialogAdapter getCustomDialogAdapter() {
        return customDialogAdapter;
    }

    /**
     * Only replaces the field that onItemClick reads from; the ListView keeps the adapter the
     * constructor attached to it.
     */
    public void setCustomDialogAdapter(CustomDialogAdapter customDialogAdapter) {
        this.customDialogAdapter = customDialogAdapter;
    }
    private OnDlgItemOnClickListener onDlgItemOnClickListener;
    /**
     * Set to true when the constructor hides an empty title; the adapter then gives row 0 the
     * top-of-dialog background.
     */
    private boolean noTitle = false;

    @Override
    public void onClick(View v) {
        // Only the close button's id is handled; any other view passed here is ignored.
        switch (v.getId()) {
            case R.id.dcl_btn_close://取消
                dismiss();
                break;
        }
    }

    /**
     * Only sets the text; if the constructor hid the title, it stays hidden and noTitle stays
     * true.
     */
    public void setTitle(String title){
        titleTV.setText(title);
    }

    public MyListViewDialog(Context context, List<String> list,
                            OnDlgItemOnClickListener onDlgItemOnClickListener) {
        // Unlike the other short constructors, this one uses the MyDialog theme rather than
        // Dialog_Fullscreen.
        this(context, "请选择", "关闭", R.style.MyDialog, list, onDlgItemOnClickListener);
    }

    public MyListViewDialog(Context context, String title, List<String> list,
                            OnDlgItemOnClickListener onDlgItemOnClickListener) {
        this(context, title, "关闭", R.style.Dialog_Fullscreen, list, onDlgItemOnClickListener);
    }

    public MyListViewDialog(Context context, String title, String[] string,
                            OnDlgItemOnClickListener onDlgItemOnClickListener) {
        // Arrays.asList gives a fixed-size list that is backed by the caller's array, so later
        // writes to the array show up in the rows.
        this(context, title, "关闭", R.style.Dialog_Fullscreen, Arrays.asList(string), onDlgItemOnClickListener);
    }

    public MyListViewDialog(Context context, String title, String closeText, String[] string,
                            OnDlgItemOnClickListener onDlgItemOnClickListener) {
        this(context, title, closeText, R.style.Dialog_Fullscreen, Arrays.asList(string), onDlgItemOnClickListener);
    }

    public MyListViewDialog(Context context, String title, String closeText, int themeResId, List<String> list,
                            OnDlgItemOnClickListener onDlgItemOnClickListener) {
        super(context, themeResId);
        View view = getLayoutInflater().inflate(R.layout.dlg_custom_listview, null);
        this.setContentView(view);
        titleTV = (TextView) view.findViewById(R.id.dcl_tv_title);
        listView = (ListView) view.findViewById(R.id.dcl_lv_select);
        closeBtn = (Button) view.findViewById(R.id.dcl_btn_close);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Lists longer than six rows are capped at half the display height, for example 960 px on
        // a 1920 px tall display; shorter lists keep their layout height.
        if (list.size() > 6) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = dm.heightPixels / 2;
            listView.setLayoutParams(params);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = CommonUtils.getScreenWidth(context);
        // Width comes from CommonUtils and gravity pins the window to the bottom, giving a bottom
        // sheet look.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        if (TextUtils.isEmpty(title)) {
            titleTV.setVisibility(View.GONE);
            noTitle = true;
        } else {
            titleTV.setText(title);
        }
        if (TextUtils.isEmpty(closeText)) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setText(closeText);
        }
        customDialogAdapter = new CustomDialogAdapter(context, list);
        listView.setAdapter(customDialogAdapter);
        listView.setOnItemClickListener(this);
        closeBtn.setOnClickListener(this);
        // A tap on the root view that no child consumes closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.onDlgItemOnClickListener = onDlgItemOnClickListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, row taps do nothing and the dialog stays open.
        if (onDlgItemOnClickListener != null) {
            dismiss();
            // The dialog is dismissed before the callback runs, and the string is read from the
            // current customDialogAdapter field by position.
            onDlgItemOnClickListener.onDlgItemOnClick(position, (String) customDialogAdapter.getItem(position));
        }
    }

    public interface OnDlgItemOnClickListener {
        void onDlgItemOnClick(int position, String item);
    }


    /**
     * Inner (non-static) class, so it can read the enclosing dialog's noTitle flag while binding
     * rows.
     */
    public class CustomDialogAdapter extends BaseAdapter {
        private Context context;
        private List<String> listStr;

        public CustomDialogAdapter(Context context, List<String> listStr) {
            this.context = context;
            this.listStr = listStr;
        }

        public List<String> getListStr() {
            return listStr;
        }

        public void setListStr(List<String> listStr) {
            this.listStr = listStr;
        }

        @Override
        public int getCount() {
            return listStr.size();
        }

        @Override
        public Object getItem(int position) {
            return listStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag, which skips findViewById on
            // each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.dialog_textview, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Backgrounds are set on every bind because a recycled row may have been row 0 before.
            if (noTitle && position == 0) {
                holder.dialogLL.setBackgroundResource(R.drawable.shape_solid_dialog_white);
            } else {
                holder.dialogLL.setBackgroundResource(R.drawable.shape_solid_dialog_white_down);
            }
            holder.text.setText(listStr.get(position));
            // Ten dp of top and bottom padding are converted to pixels and reapplied on each bind.
            holder.text.setPadding(0, (int) CommonUtils.dip2px(context, 10), 0, (int) CommonUtils.dip2px(context, 10));
            return convertView;
        }

        class ViewHolder {
            TextView text;
            LinearLayout dialogLL;

            ViewHolder(View view) {
                text = (TextView) view.findViewById(R.id.dt_text);
                dialogLL = (LinearLayout) view.findViewById(R.id.dialog_ll);
            }
        }
    }
}
