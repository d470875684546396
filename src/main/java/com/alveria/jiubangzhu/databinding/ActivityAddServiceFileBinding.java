/*
 * Holds typed references to the views of the activity_add_service_file layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all twenty-three required child views by id in a fixed order, and
 * only then calls the private constructor. The root must be a LinearLayout. The object keeps no
 * state beyond these final references, so it is built once per inflated tree and only read
 * afterwards.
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

public final class ActivityAddServiceFileBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, so callers attach or set
   * content with the whole tree rather than one child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. Because bind constructs only
   * after every lookup returned non-null, none of them can be null on a built instance.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etMileage;

  /**
   * The image views and the LinearLayout fields with matching suffixes (Balance, Cash, OtherPay,
   * WeiXin, ZhiFuBao) are separate fields. This class links none of them, so any pairing lives in
   * the code that uses them.
   */
  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivOtherPay;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llAddOtherService;

  @NonNull
  public final LinearLayout llAddSetMeal;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCarList;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llOtherPay;

  @NonNull
  public final LinearLayout llOtherPayExpand;

  @NonNull
  public final LinearLayout llOtherServiceList;

  @NonNull
  public final LinearLayout llSetMealList;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvChooseCar;

  @NonNull
  public final TextView tvContactPayTips;

  @NonNull
  public final TextView tvtotalMoney;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found. The argument order must match the call at the end of bind exactly: many parameters
   * share a type, and a swap would still compile while binding fields to the wrong views.
   */
  private ActivityAddServiceFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull BZTitleBar bzTitleBar, @NonNull EditText etMileage,
      @NonNull ImageView ivBalance, @NonNull ImageView ivCash, @NonNull ImageView ivOtherPay,
      @NonNull ImageView ivWeiXin, @NonNull ImageView ivZhiFuBao,
      @NonNull LinearLayout llAddOtherService, @NonNull LinearLayout llAddSetMeal,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCarList,
      @NonNull LinearLayout llCash, @NonNull LinearLayout llOtherPay,
      @NonNull LinearLayout llOtherPayExpand, @NonNull LinearLayout llOtherServiceList,
      @NonNull LinearLayout llSetMealList, @NonNull LinearLayout llWeiXin,
      @NonNull LinearLayout llZhiFuBao, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvChooseCar, @NonNull TextView tvContactPayTips,
      @NonNull TextView tvtotalMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.bzTitleBar = bzTitleBar;
    this.etMileage = etMileage;
    this.ivBalance = ivBalance;
    this.ivCash = ivCash;
    this.ivOtherPay = ivOtherPay;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llAddOtherService = llAddOtherService;
    this.llAddSetMeal = llAddSetMeal;
    this.llBalance = llBalance;
    this.llCarList = llCarList;
    this.llCash = llCash;
    this.llOtherPay = llOtherPay;
    this.llOtherPayExpand = llOtherPayExpand;
    this.llOtherServiceList = llOtherServiceList;
    this.llSetMealList = llSetMealList;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.tvAccountBalance = tvAccountBalance;
    this.tvChooseCar = tvChooseCar;
    this.tvContactPayTips = tvContactPayTips;
    this.tvtotalMoney = tvtotalMoney;
  }

  /**
   * Returns the same view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent, as when passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityAddServiceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_service_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceFileBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that was being searched for.
    missingId: {
      // Lookups run in this fixed order. If btnConfirm is found but bzTitleBar is not, the break
      // leaves id equal to R.id.bzTitleBar, and no later view is searched.
      id = R.id.btnConfirm;
      // findChildViewById returns null instead of throwing when the id is absent. The assignment
      // to a typed local is an unchecked generic cast, so a view of another class carrying this id
      // fails with ClassCastException.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etMileage;
      EditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivOtherPay;
      ImageView ivOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPay == null) {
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

      id = R.id.llAddOtherService;
      LinearLayout llAddOtherService = ViewBindings.findChildViewById(rootView, id);
      if (llAddOtherService == null) {
        break missingId;
      }

      id = R.id.llAddSetMeal;
      LinearLayout llAddSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (llAddSetMeal == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCarList;
      LinearLayout llCarList = ViewBindings.findChildViewById(rootView, id);
      if (llCarList == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llOtherPay;
      LinearLayout llOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPay == null) {
        break missingId;
      }

      id = R.id.llOtherPayExpand;
      LinearLayout llOtherPayExpand = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPayExpand == null) {
        break missingId;
      }

      id = R.id.llOtherServiceList;
      LinearLayout llOtherServiceList = ViewBindings.findChildViewById(rootView, id);
      if (llOtherServiceList == null) {
        break missingId;
      }

      id = R.id.llSetMealList;
      LinearLayout llSetMealList = ViewBindings.findChildViewById(rootView, id);
      if (llSetMealList == null) {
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

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvChooseCar;
      TextView tvChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCar == null) {
        break missingId;
      }

      id = R.id.tvContactPayTips;
      TextView tvContactPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPayTips == null) {
        break missingId;
      }

      id = R.id.tvtotalMoney;
      TextView tvtotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAddServiceFileBinding((LinearLayout) rootView, btnConfirm, bzTitleBar,
          etMileage, ivBalance, ivCash, ivOtherPay, ivWeiXin, ivZhiFuBao, llAddOtherService,
          llAddSetMeal, llBalance, llCarList, llCash, llOtherPay, llOtherPayExpand,
          llOtherServiceList, llSetMealList, llWeiXin, llZhiFuBao, tvAccountBalance, tvChooseCar,
          tvContactPayTips, tvtotalMoney);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so in the
    // example above the message ends in id/bzTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
