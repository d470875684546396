/*
 * Holds typed references to the views of one customer service-record item, whose root is a
 * LinearLayout. An inflate overload inflates item_customer_service_record and passes the root to
 * bind, or callers bind an existing root themselves. bind reuses the root as llItem, looks up four
 * text views by ID, and builds the binding only when all four exist; otherwise it throws and names
 * the first one missing.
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

public final class ItemCustomerServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMileage;

  private ItemCustomerServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_customer_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root with a cast and no ID lookup, so it has no null check; a root that is
      // not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break, for example when tvMileage is absent,
      // leaves id equal to R.id.tvMileage for the message below.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      return new ItemCustomerServiceRecordBinding((LinearLayout) rootView, llItem, tvContent,
          tvCreateTime, tvLicensePlate, tvMileage);
    }
    // Turns the failing ID into its resource name, so the exception reports which of the four text
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
