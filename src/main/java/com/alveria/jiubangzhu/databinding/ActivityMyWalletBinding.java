/*
 * Inflates the activity_my_wallet layout and holds typed references to its title bar, two
 * LinearLayout children and five TextViews. Both inflate overloads end in bind, and bind can also
 * wrap a view that was inflated by other means. bind resolves the eight children one after another
 * and constructs the instance only when all of them exist; otherwise it throws, naming the first
 * missing id. The root itself must be a LinearLayout, and getRoot returns that same object.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * This field and llFrozenAmount are LinearLayout children found by id, distinct from the root
   * LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llBalanceDetail;

  @NonNull
  public final LinearLayout llFrozenAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdrawal;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull LinearLayout llBalanceDetail,
      @NonNull LinearLayout llFrozenAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvFrozenAmount, @NonNull TextView tvMoneyTag, @NonNull TextView tvRecharge,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.llBalanceDetail = llBalanceDetail;
    this.llFrozenAmount = llFrozenAmount;
    this.tvBalance = tvBalance;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvMoneyTag = tvMoneyTag;
    this.tvRecharge = tvRecharge;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and any attaching is done by addView below. If attachToParent is
    // true while parent is null, that call throws.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id. A break then leaves id naming the failed view, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      // Children are searched for by id under rootView in declaration order. For example, if
      // llBalanceDetail and tvRecharge are both absent, the error names llBalanceDetail because it
      // is checked first.
      id = R.id.llBalanceDetail;
      LinearLayout llBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceDetail == null) {
        break missingId;
      }

      id = R.id.llFrozenAmount;
      LinearLayout llFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (llFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFrozenAmount;
      TextView tvFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      // As with every other lookup, a view with this id but of a class other than TextView fails
      // with a ClassCastException at the assignment, not with the missing-view error.
      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivityMyWalletBinding((LinearLayout) rootView, bzTitleBar, llBalanceDetail,
          llFrozenAmount, tvBalance, tvFrozenAmount, tvMoneyTag, tvRecharge, tvWithdrawal);
    }
    // The resource name has the form package:id/entry, for example package:id/tvWithdrawal, and it
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
