/*
 * Inflates or wraps the activity_exposure_bit layout and exposes twenty-three of its child views
 * as typed public fields on a LinearLayout root. The two inflate overloads both funnel into bind,
 * so there is one lookup path whether the view tree is new or already exists. bind searches each
 * id in field order, stops at the first one it cannot find, and reports that id by resource name.
 * The private constructor receives only views that are already known to be non-null. After that,
 * the binding just holds the views, and nothing here configures or changes them.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.MaskViewGroup;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * Holds the views for one inflated layout. Keep one instance per view tree, because the fields
 * point at that tree's views and are never re-resolved.
 */
public final class ActivityExposureBitBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view it is given to LinearLayout, so a root of another type raises
   * a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * The three guidelines are looked up and required like any other view. A missing guideline
   * aborts bind just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineFlowRecord;

  @NonNull
  public final Guideline guidelineQuestion;

  @NonNull
  public final Guideline guidelineTodayUseTime;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llRemainingTimes;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  /**
   * Typed as MaskViewGroup, so the view under this id must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final MaskViewGroup mvgTodayUseTime;

  /**
   * The scroll container and the list are both required references. bind only finds them and sets
   * no adapter or layout manager, so the caller must configure recyclerView before it shows any
   * rows.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvFlowRecord;

  @NonNull
  public final TextView tvRemainingNum;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTodayUseNum;

  /**
   * Private, so bind is the only caller. The argument order here must match the order in the new
   * expression in bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityExposureBitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull Guideline guidelineFlowRecord, @NonNull Guideline guidelineQuestion,
      @NonNull Guideline guidelineTodayUseTime, @NonNull ImageView ivBalance,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivSwitch, @NonNull ImageView ivWeiXin,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llRemainingTimes, @NonNull LinearLayout llWeiXin,
      @NonNull LinearLayout llZhiFuBao, @NonNull MaskViewGroup mvgTodayUseTime,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvContactService,
      @NonNull TextView tvFlowRecord, @NonNull TextView tvRemainingNum,
      @NonNull TextView tvSwitch, @NonNull TextView tvTodayUseNum) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.guidelineFlowRecord = guidelineFlowRecord;
    this.guidelineQuestion = guidelineQuestion;
    this.guidelineTodayUseTime = guidelineTodayUseTime;
    this.ivBalance = ivBalance;
    this.ivQuestion = ivQuestion;
    this.ivSwitch = ivSwitch;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llBalance = llBalance;
    this.llRemainingTimes = llRemainingTimes;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.mvgTodayUseTime = mvgTodayUseTime;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvContactService = tvContactService;
    this.tvFlowRecord = tvFlowRecord;
    this.tvRemainingNum = tvRemainingNum;
    this.tvSwitch = tvSwitch;
    this.tvTodayUseNum = tvTodayUseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root view comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so that attaching can happen
    // as a separate addView call. The parent, if given, still supplies the layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_exposure_bit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExposureBitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being searched. Breaking out of the labeled block
    // therefore leaves id naming the first view not found. For example, if the first five lookups
    // succeed but ivBalance is absent, id equals R.id.ivBalance and the seventeen later lookups
    // are skipped.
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

      // findChildViewById searches the views under rootView, including ones nested in child
      // layouts. The result is cast to Guideline, so an unrelated class under this id throws a
      // ClassCastException instead of returning null.
      id = R.id.guidelineFlowRecord;
      Guideline guidelineFlowRecord = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlowRecord == null) {
        break missingId;
      }

      id = R.id.guidelineQuestion;
      Guideline guidelineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQuestion == null) {
        break missingId;
      }

      id = R.id.guidelineTodayUseTime;
      Guideline guidelineTodayUseTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTodayUseTime == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivWeiXin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      id = R.id.ivZhiFuBao;
      ImageView ivZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFuBao == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llRemainingTimes;
      LinearLayout llRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTimes == null) {
        break missingId;
      }

      id = R.id.llWeiXin;
      LinearLayout llWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXin == null) {
        break missingId;
      }

      id = R.id.llZhiFuBao;
      LinearLayout llZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (llZhiFuBao == null) {
        break missingId;
      }

      id = R.id.mvgTodayUseTime;
      MaskViewGroup mvgTodayUseTime = ViewBindings.findChildViewById(rootView, id);
      if (mvgTodayUseTime == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvFlowRecord;
      TextView tvFlowRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRecord == null) {
        break missingId;
      }

      id = R.id.tvRemainingNum;
      TextView tvRemainingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNum == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTodayUseNum;
      TextView tvTodayUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUseNum == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, so every field of the new binding
      // is non-null.
      return new ActivityExposureBitBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          guidelineFlowRecord, guidelineQuestion, guidelineTodayUseTime, ivBalance, ivQuestion,
          ivSwitch, ivWeiXin, ivZhiFuBao, llBalance, llRemainingTimes, llWeiXin, llZhiFuBao,
          mvgTodayUseTime, nestedScrollView, recyclerView, tvAccountBalance, tvContactService,
          tvFlowRecord, tvRemainingNum, tvSwitch, tvTodayUseNum);
    }
    // Resolves the id saved by the last lookup into its resource name. That name is the only
    // detail the exception gives about which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
