/*
 * Binds the views of the StudentInfoModifyActivity layout to the activity's fields and sends
 * clicks on seven of those views to the activity's single onClick method. The constructor finds
 * each view by id under a root view, casts it to the field's type and stores it on the target. For
 * every view that gets a click listener, it also keeps a private reference. unbind reverses all of
 * this: it nulls the target's fields, detaches every listener, and may succeed only once per
 * instance.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentInfoModifyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private StudentInfoModifyActivity target;

    /**
     * Views that carry a click listener are also kept in these private fields. This lets unbind
     * clear the listeners even for avatar_tv, grade_rl and birthday_rl, which have no field on the
     * activity.
     */
    private View view7f0901d7;

    private View view7f0902e0;

    private View view7f0900fd;

    private View view7f09027e;

    private View view7f090067;

    private View view7f090151;

    private View view7f090075;

    @UiThread
    public StudentInfoModifyActivity_ViewBinding(StudentInfoModifyActivity target) {
        // Searches the window's decor view, so every id is looked up across the whole window. The
        // content view must already be set, or findRequiredView throws for the first id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentInfoModifyActivity_ViewBinding(final StudentInfoModifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string names
        // the field and method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.mine_hv, "field 'mine_hv' and method 'onClick'");
        // castView throws if the found view is not a CircleImageView, so a layout type change
        // fails here instead of later.
        target.mine_hv = Utils.castView(view, R.id.mine_hv, "field 'mine_hv'", CircleImageView.class);
        view7f0901d7 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same target.onClick, so the
                // activity must tell the views apart by the id of the view it receives.
                target.onClick(p0);
            }
        });
        // From grade_tv through rb_girl the views are only assigned to fields; they get no
        // listener and no private reference.
        view = Utils.findRequiredView(source, R.id.grade_tv, "field 'grade_tv'");
        target.grade_tv = Utils.castView(view, R.id.grade_tv, "field 'grade_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthday_tv'");
        target.birthday_tv = Utils.castView(view, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et'");
        target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'");
        target.rg_sex = Utils.castView(view, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.school_et, "field 'school_et'");
        target.school_et = Utils.castView(view, R.id.school_et, "field 'school_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_man, "field 'rb_man'");
        target.rb_man = Utils.castView(view, R.id.rb_man, "field 'rb_man'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rb_girl, "field 'rb_girl'");
        target.rb_girl = Utils.castView(view, R.id.rb_girl, "field 'rb_girl'", RadioButton.class);
        // submit_btn, del_btn and save_btn are bound both to a field and to onClick.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_btn, "field 'del_btn' and method 'onClick'");
        target.del_btn = Utils.castView(view, R.id.del_btn, "field 'del_btn'", Button.class);
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClick'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // avatar_tv, grade_rl and birthday_rl are bound for clicks only, so the private field is
        // their only reference here.
        view = Utils.findRequiredView(source, R.id.avatar_tv, "method 'onClick'");
        view7f090067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.grade_rl, "method 'onClick'");
        view7f090151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_rl, "method 'onClick'");
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoModifyActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not read these fields; each one is null until the
        // views are bound again.
        target.mine_hv = null;
        target.grade_tv = null;
        target.birthday_tv = null;
        target.name_et = null;
        target.rg_sex = null;
        target.school_et = null;
        target.rb_man = null;
        target.rb_girl = null;
        target.submit_btn = null;
        target.del_btn = null;
        target.save_btn = null;

        // Removing the listeners drops their references to the activity, so views that outlive
        // this binding no longer reach it.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f090067.setOnClickListener(null);
        view7f090067 = null;
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
    }
}
