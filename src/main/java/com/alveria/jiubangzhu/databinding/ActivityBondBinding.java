/*
 * Holds final references to the views of the activity_bond layout: a title bar, two LinearLayout
 * containers, a BZPageRecyclerView and seven text views. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each child by id and only then calls the
 * private constructor, so an instance exists only when all eleven views were found. The first
 * absent id stops binding with a NullPointerException naming it.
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
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * Instances are immutable after bind; the public fields are fixed to the tree that was bound, so
 * inflating again needs a new binding.
 */
public final class ActivityBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final LinearLayout llExpectGet;

  @NonNull
  public final LinearLayout llFrozenBond;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final TextView tvFrozenBond;

  @NonNull
  public final TextView tvGetOrderNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvShouldBond;

  @NonNull
  public final TextView tvTotalBond;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalBond;

  /**
   * Only stores the references; bind passes them in this order, and several TextView parameters
   * sit side by side, so their order must match the call in bind.
   */
  private ActivityBondBinding(@NonNull LinearLayout rootView, @NonNull BZTitleBar bzTitleBar,
      @NonNull LinearLayout llExpectGet, @NonNull LinearLayout llFrozenBond,
      @NonNull BZPageRecyclerView pageRecyclerView, @NonNull TextView tvFrozenBond,
      @NonNull TextView tvGetOrderNum, @NonNull TextView tvRecharge, @NonNull TextView tvShouldBond,
      @NonNull TextView tvTotalBond, @NonNull TextView tvWithdrawal,
      @NonNull TextView tvWithdrawalBond) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.llExpectGet = llExpectGet;
    this.llFrozenBond = llFrozenBond;
    this.pageRecyclerView = pageRecyclerView;
    this.tvFrozenBond = tvFrozenBond;
    this.tvGetOrderNum = tvGetOrderNum;
    this.tvRecharge = tvRecharge;
    this.tvShouldBond = tvShouldBond;
    this.tvTotalBond = tvTotalBond;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalBond = tvWithdrawalBond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well; the root must be a LinearLayout because of the cast
   * before construction.
   */
  @NonNull
  public static ActivityBondBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the missing view's id, skipping the
    // constructor.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.llExpectGet;
      LinearLayout llExpectGet = ViewBindings.findChildViewById(rootView, id);
      if (llExpectGet == null) {
        break missingId;
      }

      id = R.id.llFrozenBond;
      LinearLayout llFrozenBond = ViewBindings.findChildViewById(rootView, id);
      if (llFrozenBond == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFrozenBond;
      TextView tvFrozenBond = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenBond == null) {
        break missingId;
      }

      id = R.id.tvGetOrderNum;
      TextView tvGetOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOrderNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvShouldBond;
      TextView tvShouldBond = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldBond == null) {
        break missingId;
      }

      id = R.id.tvTotalBond;
      TextView tvTotalBond = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBond == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalBond;
      TextView tvWithdrawalBond = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBond == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new ActivityBondBinding((LinearLayout) rootView, bzTitleBar, llExpectGet, llFrozenBond,
          pageRecyclerView, tvFrozenBond, tvGetOrderNum, tvRecharge, tvShouldBond, tvTotalBond,
          tvWithdrawal, tvWithdrawalBond);
    }
    // Example: if only llFrozenBond were absent, the first two lookups succeed, the third breaks
    // with id equal to R.id.llFrozenBond, and the message ends with id/llFrozenBond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
