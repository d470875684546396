/*
 * Binds the activity_edit_set_meal layout to an object with 22 typed child references under a
 * LinearLayout root: a button, a title bar, seven text inputs, three image views, seven linear
 * layouts and three text views. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves every child by id in declaration order, then either builds the object or
 * throws for the first id not found. The fields are public and final, so callers read the views
 * directly but cannot replace them.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * The class is final and its constructor private, so the static bind and inflate methods are the
 * only way to obtain an instance.
 */
public final class ActivityEditSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type must match its view in the layout. findChildViewById's result is cast to the
   * declared type, so if etMonth were a plain TextView, bind would throw ClassCastException at
   * once rather than fail later.
   */
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etGiveAmount;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etMonth2;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etSetMealName;

  @NonNull
  public final EditText etSetMealPrice;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivInMonth;

  @NonNull
  public final ImageView ivInTimes;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBalanceInfo;

  @NonNull
  public final LinearLayout llInMonth;

  @NonNull
  public final LinearLayout llInMonthInfo;

  @NonNull
  public final LinearLayout llInTimes;

  @NonNull
  public final LinearLayout llInTimesInfo;

  @NonNull
  public final LinearLayout llSetMealBasicInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInMonth;

  @NonNull
  public final TextView tvInTimes;

  /**
   * Arguments are positional and follow the field order. Reordering these parameters without
   * changing the call in bind would silently swap views of the same type, such as the seven
   * EditText arguments, and nothing would fail.
   */
  private ActivityEditSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull EditText etGiveAmount, @NonNull EditText etMonth, @NonNull EditText etMonth2,
      @NonNull EditText etNumber, @NonNull EditText etRechargeAmount,
      @NonNull EditText etSetMealName, @NonNull EditText etSetMealPrice,
      @NonNull ImageView ivBalance, @NonNull ImageView ivInMonth, @NonNull ImageView ivInTimes,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llBalanceInfo,
      @NonNull LinearLayout llInMonth, @NonNull LinearLayout llInMonthInfo,
      @NonNull LinearLayout llInTimes, @NonNull LinearLayout llInTimesInfo,
      @NonNull LinearLayout llSetMealBasicInfo, @NonNull TextView tvBalance,
      @NonNull TextView tvInMonth, @NonNull TextView tvInTimes) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etGiveAmount = etGiveAmount;
    this.etMonth = etMonth;
    this.etMonth2 = etMonth2;
    this.etNumber = etNumber;
    this.etRechargeAmount = etRechargeAmount;
    this.etSetMealName = etSetMealName;
    this.etSetMealPrice = etSetMealPrice;
    this.ivBalance = ivBalance;
    this.ivInMonth = ivInMonth;
    this.ivInTimes = ivInTimes;
    this.llBalance = llBalance;
    this.llBalanceInfo = llBalanceInfo;
    this.llInMonth = llInMonth;
    this.llInMonthInfo = llInMonthInfo;
    this.llInTimes = llInTimes;
    this.llInTimesInfo = llInTimesInfo;
    this.llSetMealBasicInfo = llSetMealBasicInfo;
    this.tvBalance = tvBalance;
    this.tvInMonth = tvInMonth;
    this.tvInTimes = tvInTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root comes back detached and the caller adds it. With true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEditSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout parameters be resolved against it. The false flag
    // keeps the inflater from attaching the root, so attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_edit_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSetMealBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run in the same order as the constructor arguments. The first null ends the block
    // with id at that lookup, and the remaining views are not searched.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etGiveAmount;
      EditText etGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGiveAmount == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      // etMonth and etMonth2 are separate ids, and both are required; if the layout drops either
      // one, every call to bind throws.
      id = R.id.etMonth2;
      EditText etMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (etMonth2 == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.etSetMealName;
      EditText etSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (etSetMealName == null) {
        break missingId;
      }

      id = R.id.etSetMealPrice;
      EditText etSetMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSetMealPrice == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivInMonth;
      ImageView ivInMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivInMonth == null) {
        break missingId;
      }

      id = R.id.ivInTimes;
      ImageView ivInTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivInTimes == null) {
        break missingId;
      }

      // The container lookups that follow are required as well. bind has no optional views, so
      // every id checked here must exist below the root.
      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBalanceInfo;
      LinearLayout llBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceInfo == null) {
        break missingId;
      }

      id = R.id.llInMonth;
      LinearLayout llInMonth = ViewBindings.findChildViewById(rootView, id);
      if (llInMonth == null) {
        break missingId;
      }

      id = R.id.llInMonthInfo;
      LinearLayout llInMonthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInMonthInfo == null) {
        break missingId;
      }

      id = R.id.llInTimes;
      LinearLayout llInTimes = ViewBindings.findChildViewById(rootView, id);
      if (llInTimes == null) {
        break missingId;
      }

      id = R.id.llInTimesInfo;
      LinearLayout llInTimesInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInTimesInfo == null) {
        break missingId;
      }

      id = R.id.llSetMealBasicInfo;
      LinearLayout llSetMealBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSetMealBasicInfo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvInMonth;
      TextView tvInMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvInMonth == null) {
        break missingId;
      }

      id = R.id.tvInTimes;
      TextView tvInTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimes == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded. The cast assumes the root is a
      // LinearLayout; otherwise a ClassCastException escapes instead of the missing-view message.
      return new ActivityEditSetMealBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          etGiveAmount, etMonth, etMonth2, etNumber, etRechargeAmount, etSetMealName,
          etSetMealPrice, ivBalance, ivInMonth, ivInTimes, llBalance, llBalanceInfo, llInMonth,
          llInMonthInfo, llInTimes, llInTimesInfo, llSetMealBasicInfo, tvBalance, tvInMonth,
          tvInTimes);
    }
    // For example, a missing etMonth2 yields "Missing required view with ID:
    // com.alveria.jiubangzhu:id/etMonth2".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported per call. Once that view is restored, the next bind may
    // report a later one in the sequence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
