/*
 * Connects an address row holder to its layout: the constructor looks up the address text, edit
 * icon, default tag and radio button by id in the row view and stores them in the holder's fields,
 * and unbind clears them again. Lookups go through the library's required-view helpers, which fail
 * with an exception naming the field when a view is absent or of the wrong type.
 */
package com.wellara.air.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class AddressManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddressManagerAdapter.ViewHolder target;

    @UiThread
    public AddressManagerAdapter$ViewHolder_ViewBinding(AddressManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.address_edit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'address_edit'", ImageView.class);
        target.default_tv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'default_tv'", TextView.class);
        target.rb_student = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rb_student'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagerAdapter.ViewHolder target = this.target;
        // A binding can be cleared only once; the field is nulled right after, so a second call
        // ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address_tv = null;
        target.address_edit = null;
        target.default_tv = null;
        target.rb_student = null;
    }
}
