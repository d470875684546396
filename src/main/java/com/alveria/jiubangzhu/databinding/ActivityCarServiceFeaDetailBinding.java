/*
 * Links the activity_car_service_fea_detail layout to eight typed child views under a LinearLayout
 * root. inflate builds the tree from the resource and sends its root through bind, which checks
 * each id in turn and throws as soon as one is missing. Only a fully resolved set of views reaches
 * the private constructor, which stores them in public final fields for callers to read.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityCarServiceFeaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * Container for rows added at run time, judging by its use as a LinearLayout field; this class
   * adds no children to it.
   */
  @NonNull
  public final LinearLayout llOtherServiceContent;

  @NonNull
  public final LinearLayout llSetMealContent;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, reached only from bind once all eight views are known to exist.
   */
  private ActivityCarServiceFeaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull LinearLayout llOtherServiceContent, @NonNull LinearLayout llSetMealContent,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvMileage, @NonNull TextView tvPayDetail,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.llOtherServiceContent = llOtherServiceContent;
    this.llSetMealContent = llSetMealContent;
    this.tvLicensePlate = tvLicensePlate;
    this.tvMileage = tvMileage;
    this.tvPayDetail = tvPayDetail;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarServiceFeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarServiceFeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_car_service_fea_detail, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarServiceFeaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break from any check leaves id on the missing
    // view.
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

      id = R.id.llOtherServiceContent;
      LinearLayout llOtherServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherServiceContent == null) {
        break missingId;
      }

      id = R.id.llSetMealContent;
      LinearLayout llSetMealContent = ViewBindings.findChildViewById(rootView, id);
      if (llSetMealContent == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvPayDetail;
      TextView tvPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityCarServiceFeaDetailBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          llOtherServiceContent, llSetMealContent, tvLicensePlate, tvMileage, tvPayDetail, tvPrice);
    }
    // For example, if llSetMealContent is absent, the fourth check breaks and the message carries
    // that id's resource name, of the form package:id/llSetMealContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
