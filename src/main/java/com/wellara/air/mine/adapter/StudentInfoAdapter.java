/*
 * Lists students in a RecyclerView, with an optional head view, navigation view and foot view
 * around the student rows, ordered head, navigation, students, foot. Each row shows a photo, the
 * name with a sex icon, age text and grade. Each row also has an edit icon that starts
 * StudentInfoModifyActivity with that student's fields as extras. Tapping a row or its radio
 * button marks only that student as checked in datas, rebinds every row and reports the data index
 * to the listener. Radio buttons appear only when the adapter is built with isModify true.
 */
package com.wellara.air.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.mine.StudentInfoResponse;
import com.wellara.air.mine.StudentInfoModifyActivity;
import com.wellara.air.core.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：学生信息列表
 */

public class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.ViewHolder> {

    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;
    private View headView;
    private View footView;
    private View navigationView;
    private Context mContext;
    /**
     * Fixed at construction; decides whether each row shows its radio button.
     */
    private boolean mIsModify;
    /**
     * Selection lives on the items through isCheck and setCheck, not in the adapter. setData
     * appends, so a reload needs clearData first.
     */
    private List<StudentInfoResponse.StudentInfo> datas = new ArrayList<>();
    private OnItemOnclickListener onItemOnclick;

    public StudentInfoAdapter(Context context, boolean isModify) {
        this.mContext = context;
        this.mIsModify = isModify;
    }

    public void setData(List<StudentInfoResponse.StudentInfo> data) {
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

    //清除全部数据
    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public List<StudentInfoResponse.StudentInfo> getData() {
        return datas;
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }


    /**
     * 获取头部view的数量
     *
     * @return 0或1
     */
    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }


    @Override
    public int getItemCount() {
        // Example: 4 students with head and navigation but no foot gives 4 + 1 + 0 + 1 = 6
        // positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with head and navigation set and 2 students: position 0 is HEAD, 1 is
        // NAVIGATION, 2 and 3 are students, and 4 is FOOT only if a foot view exists.
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override//重载ViewHolder类的构造函数，把view传进来，为了区分出头部尾部普通部分
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        } else if (viewType == FOOT) {
            return new ViewHolder(footView);
        } else if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        } else {
            // Inflated with no parent, so the row root's layout_ attributes from the XML are not
            // applied.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_list_item, null);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == HEAD) {
            return;
        }
        if (getItemViewType(position) == FOOT) {
            return;
        }
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();//判断在数据数组中的位置
        //绑定数据
        final StudentInfoResponse.StudentInfo item = datas.get(newPosition);
        // The checked state is read from the item, so it follows the student across recycling.
        // Both branches call setChecked because a recycled radio button keeps the last row's
        // state.
        if (mIsModify) {
            holder.rb_student.setVisibility(View.VISIBLE);
            if (item.isCheck()) {
                holder.rb_student.setChecked(true);
            } else {
                holder.rb_student.setChecked(false);
            }
        } else {
            holder.rb_student.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getAFFIX_PATH())) {
            // The URL is WebUrl.IMAGE_ADDRESS, then a slash, then AFFIX_PATH; a path "a/b.png"
            // gives IMAGE_ADDRESS + "/a/b.png". Clearing the drawable in the else branch stops a
            // recycled holder from showing the previous student's photo.
            String imgurl = WebUrl.IMAGE_ADDRESS + "/" + item.getAFFIX_PATH();
            CommonUtils.displayImage(imgurl, holder.student_hv, -1);

        } else {
            holder.student_hv.setImageDrawable(null);
        }
        // Empty names are set to "" so a recycled row does not keep the last student's name.
        if (!TextUtils.isEmpty(item.getFIRST_NAME())) {
            holder.name.setText(item.getFIRST_NAME());
        } else {
            holder.name.setText("");
        }
        if (!TextUtils.isEmpty(item.getSEX())) {
            Drawable sexdrawable;
            // SEX "1" picks the boy icon; any other non-empty value picks the other icon.
            if (item.getSEX().equals("1")) {
                sexdrawable = mContext.getResources().getDrawable(R.mipmap.icon_sex_boy);
            } else {
                sexdrawable = mContext.getResources().getDrawable(R.mipmap.icon_sex_gril);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // its minimum width and height; without this the icon would have zero size.
            sexdrawable.setBounds(0, 0, sexdrawable.getMinimumWidth(), sexdrawable.getMinimumHeight());
            holder.name.setCompoundDrawables(null, null, sexdrawable, null);
            // setPadding takes pixels, so this right gap of 10 is not scaled by screen density.
            holder.name.setPadding(0, 0, 10, 0);
        } else {
            // With no SEX value the icon is removed, so a recycled row shows none.
            holder.name.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(item.getBIRTH())) {
            // For example, BIRTH "7" is shown as "7岁".
            holder.age.setText(item.getBIRTH() + "岁");
        } else {
            holder.age.setText("");
        }
        if (!TextUtils.isEmpty(item.getGRADE())) {
            // GRADE is the grade picker's label, such as "三年级", shown as it is.
            holder.grade.setText(item.getGRADE());
        } else {
            holder.grade.setText("");
        }
        // Extras are read from the item bound at this position. BITRTHDAY receives BIRTH_DT, not
        // the BIRTH value shown as age.
        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StudentInfoModifyActivity.class);
                intent.putExtra(StudentInfoModifyActivity.STUDENT_UUID, item.getSTUDENT_UUID());
                intent.putExtra(StudentInfoModifyActivity.AFFIXUUID, item.getAFFIX_PATH());
                intent.putExtra(StudentInfoModifyActivity.NAME, item.getFIRST_NAME());
                intent.putExtra(StudentInfoModifyActivity.BITRTHDAY, item.getBIRTH_DT());
                intent.putExtra(StudentInfoModifyActivity.GRADE, item.getGRADE());
                intent.putExtra(StudentInfoModifyActivity.SCHOOL, item.getSCHOOL());
                intent.putExtra(StudentInfoModifyActivity.SEX, item.getSEX());
                mContext.startActivity(intent);
            }
        });
        holder.rb_student.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Forwards to the row click so both taps run the
                                                     // same single-selection code.
                                                     holder.itemView.performClick();
                                                 }
                                             }
        );
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只勾选当前点击的学生
                for (StudentInfoResponse.StudentInfo item2 : datas) {
                    // Students are matched by STUDENT_UUID, and equals is called on each item's
                    // id, so every item needs a non-null STUDENT_UUID. Two entries with the same
                    // id would both be checked.
                    if (item2.getSTUDENT_UUID().equals(item.getSTUDENT_UUID())) {
                        item2.setCheck(true);
                    } else {
                        item2.setCheck(false);
                    }
                }
                // Rebinding every row is what unchecks the previously selected radio button,
                // because each bind reads isCheck. The listener then receives the data index
                // captured at bind.
                notifyDataSetChanged();
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Extra views take the full span count. Student rows defer to the grid's earlier lookup,
        // or take 1 span if there was none.
        this.onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    return layoutManager.getSpanCount();
                } else {
                    if (oldLookup != null) {
                        return oldLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    /**
     * 防止重写GridLayoutManager导致头部和底部显示问题
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        // Only a GridLayoutManager is changed; other layout managers, or none, are left as they
        // were.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The old lookup is captured before it is replaced, so the new one can delegate to it
            // instead of to itself.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * 解决GridLayoutManager添加头部和底部视图的跨度问题
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }


    /**
     * Pads every item except adapter positions 0 and the last by mSpace on each side. A view with
     * no adapter position gets -1, matches neither check and is padded too.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != parent.getAdapter().getItemCount() - 1 && position != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    /**
     * Row widgets are bound only for inflated student rows and stay null in holders made from the
     * extra views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.student_hv)
        CircleImageView student_hv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.age)
        TextView age;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.edit_iv)
        ImageView edit_iv;
        @BindView(R.id.rb_student)
        RadioButton rb_student;

        public ViewHolder(View itemView) {
            super(itemView);
            // Decided by identity against the stored extra views, so those fields must hold the
            // same views when holders are created.
            if (itemView == headView) {
                return;
            }
            if (itemView == footView) {
                return;
            }
            if (itemView == navigationView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Row clicks call this listener without a null check, so it is expected to be set before rows
     * can be tapped.
     */
    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
    }

    public interface OnItemOnclickListener {
        void onItem(View view, int position);
    }
}
