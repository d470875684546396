/*
 * Holds typed references to the views of one customer booking item, whose root must be a
 * LinearLayout. Callers either inflate the item_customer_booking_management layout through an
 * inflate overload, which always ends in bind, or hand an existing root straight to bind. bind
 * resolves every child by ID before the private constructor runs, so a returned binding has no
 * null fields; the first absent child stops construction with an exception instead. The llItem
 * field is not a separate child: bind assigns it the root itself, so llItem and getRoot() refer to
 * the same view.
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

import com.alveria.jiubangzhu.R;

public final class ItemCustomerBookingManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppointDate;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAppointTime;

  /**
   * Holds the root view, not a separate child found by ID, so layout changes made through llItem
   * also apply to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so every instance comes from bind, which checks each argument for
   * null before calling it.
   */
  private ItemCustomerBookingManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointDate, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llAppointTime, @NonNull LinearLayout llItem,
      @NonNull TextView tvAppointTime, @NonNull TextView tvCancel, @NonNull TextView tvCarType,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLicensePlate, @NonNull TextView tvPhone,
      @NonNull TextView tvServiceItems, @NonNull TextView tvStatusName,
      @NonNull TextView tvStoreName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAppointDate = ivAppointDate;
    this.ivPhone = ivPhone;
    this.llAppointTime = llAppointTime;
    this.llItem = llItem;
    this.tvAppointTime = tvAppointTime;
    this.tvCancel = tvCancel;
    this.tvCarType = tvCarType;
    this.tvCreateTime = tvCreateTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhone = tvPhone;
    this.tvServiceItems = tvServiceItems;
    this.tvStatusName = tvStatusName;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBookingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBookingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here;
    // inflating with true would return the parent instead of the item root, and bind would then
    // look for the children in the wrong view.
    View root = inflater.inflate(R.layout.item_customer_booking_management, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBookingManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set, and control falls
    // through to the error path; reaching the return inside means all thirteen lookups succeeded.
    missingId: {
      // Each step stores its ID in id before the lookup, so the message names the right view; for
      // example, if tvCancel is absent, id holds R.id.tvCancel when the break happens.
      id = R.id.ivAppointDate;
      ImageView ivAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDate == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAppointTime;
      LinearLayout llAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointTime == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is reused; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCustomerBookingManagementBinding((LinearLayout) rootView, ivAppointDate,
          ivPhone, llAppointTime, llItem, tvAppointTime, tvCancel, tvCarType, tvCreateTime,
          tvLicensePlate, tvPhone, tvServiceItems, tvStatusName, tvStoreName, tvUserName);
    }
    // Converts the numeric ID that failed into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
