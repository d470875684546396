/*
 * Holds typed references to the fourteen named views of the activity_staff_statistics layout: a
 * title bar, three linear layouts, a RecyclerView and nine text views. inflate creates the view
 * tree from that layout and delegates to bind. bind looks each child up by id in the order the
 * fields are declared and throws on the first one it cannot find. Once built, the holder's fields
 * are final, so the same view objects are returned for the life of the binding, and getRoot
 * exposes the outer LinearLayout that bind was given.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityStaffStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final LinearLayout llAccountRecord;

  @NonNull
  public final LinearLayout llDateFilter;

  @NonNull
  public final LinearLayout llDateFilterParent;

  /**
   * A plain RecyclerView, so any adapter or layout manager on it is set by the caller; this holder
   * sets none.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMemberPackage;

  @NonNull
  public final TextView tvMemberRecharge;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvTongJiArea;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWxSum;

  @NonNull
  public final TextView tvXjSum;

  @NonNull
  public final TextView tvZfbSum;

  /**
   * Nine TextView parameters follow one another, so swapping two arguments would still compile yet
   * point fields at the wrong views; the call in bind must keep this order.
   */
  private ActivityStaffStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull LinearLayout llAccountRecord,
      @NonNull LinearLayout llDateFilter, @NonNull LinearLayout llDateFilterParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMemberPackage,
      @NonNull TextView tvMemberRecharge, @NonNull TextView tvOtherFee,
      @NonNull TextView tvTongJiArea, @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum,
      @NonNull TextView tvWxSum, @NonNull TextView tvXjSum, @NonNull TextView tvZfbSum) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.llAccountRecord = llAccountRecord;
    this.llDateFilter = llDateFilter;
    this.llDateFilterParent = llDateFilterParent;
    this.recyclerView = recyclerView;
    this.tvMemberPackage = tvMemberPackage;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvOtherFee = tvOtherFee;
    this.tvTongJiArea = tvTongJiArea;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvWxSum = tvWxSum;
    this.tvXjSum = tvXjSum;
    this.tvZfbSum = tvZfbSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root from parent's layout params without
    // attaching it; attachToParent true then attaches it explicitly and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_staff_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks out with id still
    // holding the id just tried, and only a full pass reaches the return.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.llAccountRecord;
      LinearLayout llAccountRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRecord == null) {
        break missingId;
      }

      id = R.id.llDateFilter;
      LinearLayout llDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDateFilter == null) {
        break missingId;
      }

      id = R.id.llDateFilterParent;
      LinearLayout llDateFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llDateFilterParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMemberPackage;
      TextView tvMemberPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPackage == null) {
        break missingId;
      }

      id = R.id.tvMemberRecharge;
      TextView tvMemberRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRecharge == null) {
        break missingId;
      }

      id = R.id.tvOtherFee;
      TextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tvTongJiArea;
      TextView tvTongJiArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTongJiArea == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvWxSum;
      TextView tvWxSum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSum == null) {
        break missingId;
      }

      id = R.id.tvXjSum;
      TextView tvXjSum = ViewBindings.findChildViewById(rootView, id);
      if (tvXjSum == null) {
        break missingId;
      }

      id = R.id.tvZfbSum;
      TextView tvZfbSum = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbSum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityStaffStatisticsBinding((LinearLayout) rootView, bzTitleBar,
          llAccountRecord, llDateFilter, llDateFilterParent, recyclerView, tvMemberPackage,
          tvMemberRecharge, tvOtherFee, tvTongJiArea, tvTotalMoney, tvTotalNum, tvWxSum, tvXjSum,
          tvZfbSum);
    }
    // For a layout lacking tvZfbSum, all thirteen earlier checks pass, id equals R.id.tvZfbSum,
    // and the message ends with its resource name in package:id/tvZfbSum form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
