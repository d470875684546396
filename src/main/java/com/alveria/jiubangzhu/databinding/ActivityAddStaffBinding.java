/*
 * Gives typed access to the six required views of the activity_add_staff layout, found under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind checks
 * each view in turn and constructs the binding only when all are present, otherwise throwing with
 * the first absent view's resource name.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityAddStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivIsSettle;

  @NonNull
  public final ImageView ivIsUse;

  /**
   * layoutName and layoutPhone share a type, so bind and the constructor must keep their order
   * aligned. Swapping them would compile but bind each field to the other view.
   */
  @NonNull
  public final BZEditInfoLayout layoutName;

  @NonNull
  public final BZEditInfoLayout layoutPhone;

  private ActivityAddStaffBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSub,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivIsSettle, @NonNull ImageView ivIsUse,
      @NonNull BZEditInfoLayout layoutName, @NonNull BZEditInfoLayout layoutPhone) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.ivIsSettle = ivIsSettle;
    this.ivIsUse = ivIsUse;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStaffBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // If, for example, ivIsUse is absent, the break leaves id at R.id.ivIsUse, and layoutName and
    // layoutPhone are never looked up.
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

      id = R.id.ivIsSettle;
      ImageView ivIsSettle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSettle == null) {
        break missingId;
      }

      id = R.id.ivIsUse;
      ImageView ivIsUse = ViewBindings.findChildViewById(rootView, id);
      if (ivIsUse == null) {
        break missingId;
      }

      id = R.id.layoutName;
      BZEditInfoLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      BZEditInfoLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAddStaffBinding((LinearLayout) rootView, btnSub, bzTitleBar, ivIsSettle,
          ivIsUse, layoutName, layoutPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
