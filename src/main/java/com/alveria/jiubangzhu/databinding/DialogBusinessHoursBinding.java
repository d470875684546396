/*
 * Gives typed access to the dialog_business_hours layout: a LinearLayout root with btnSure, ivDel,
 * the tvStartDate and tvEndDate TextViews, and four WheelViews. The inflate overloads build the
 * tree and pass it to bind, which resolves all eight children in a fixed order and only then
 * constructs the binding. A missing child aborts bind with a NullPointerException naming that id.
 * A root that is not a LinearLayout fails the cast in bind. Fields are final, so each binding
 * keeps the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Jfpicker.wheelpicker.wheelview.WheelView;
import com.alveria.jiubangzhu.R;

public final class DialogBusinessHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSure is typed as a TextView rather than a button class, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The four WheelView fields come from findChildViewById's generic return, so a view of another
   * type under one of these ids fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final WheelView wheelViewEndHour;

  @NonNull
  public final WheelView wheelViewEndMinute;

  @NonNull
  public final WheelView wheelViewStartHour;

  @NonNull
  public final WheelView wheelViewStartMinute;

  private DialogBusinessHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ImageView ivDel, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull WheelView wheelViewEndHour, @NonNull WheelView wheelViewEndMinute,
      @NonNull WheelView wheelViewStartHour, @NonNull WheelView wheelViewStartMinute) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivDel = ivDel;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.wheelViewEndHour = wheelViewEndHour;
    this.wheelViewEndMinute = wheelViewEndMinute;
    this.wheelViewStartHour = wheelViewStartHour;
    this.wheelViewStartMinute = wheelViewStartMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessHoursBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a failed one breaks with id still set; for example, a
    // missing wheelViewEndHour reports that id and skips the three WheelViews after it.
    missingId: {
      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.wheelViewEndHour;
      WheelView wheelViewEndHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewEndHour == null) {
        break missingId;
      }

      id = R.id.wheelViewEndMinute;
      WheelView wheelViewEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewEndMinute == null) {
        break missingId;
      }

      id = R.id.wheelViewStartHour;
      WheelView wheelViewStartHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewStartHour == null) {
        break missingId;
      }

      id = R.id.wheelViewStartMinute;
      WheelView wheelViewStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewStartMinute == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null.
      return new DialogBusinessHoursBinding((LinearLayout) rootView, btnSure, ivDel, tvEndDate,
          tvStartDate, wheelViewEndHour, wheelViewEndMinute, wheelViewStartHour,
          wheelViewStartMinute);
    }
    // Resolves the int id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
