/*
 * Fills the seven row views of an AccountDetailAdapter.ViewHolder from the item view passed in,
 * and clears them in unbind. Unlike the activity bindings, this class has only a constructor that
 * takes an explicit source view, which is the row's root view. Each lookup throws if the id is
 * missing or has the wrong type. For that reason the ViewHolder only creates this binding for
 * inflated data rows, not for the head, foot or navigation views.
 */
package com.wellara.air.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class AccountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private AccountDetailAdapter.ViewHolder target;

  @UiThread
  public AccountDetailAdapter$ViewHolder_ViewBinding(AccountDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two RelativeLayouts bound below are year_rl, the month header, and item_rl, whose
    // background and margin the adapter changes on every bind.
    target.account_title = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'account_title'", TextView.class);
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'account_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.sail_state_tv = Utils.findRequiredViewAsType(source, R.id.sail_state_tv, "field 'sail_state_tv'", TextView.class);
    target.year_rl = Utils.findRequiredViewAsType(source, R.id.year_rl, "field 'year_rl'", RelativeLayout.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailAdapter.ViewHolder target = this.target;
    // This check allows a binding to be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_title = null;
    target.account_tv = null;
    target.day_tv = null;
    target.sail_state_tv = null;
    target.year_rl = null;
    target.year_tv = null;
    target.item_rl = null;
  }
}
