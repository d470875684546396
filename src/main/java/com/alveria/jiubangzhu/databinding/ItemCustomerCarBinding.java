/*
 * Holds typed references to the five text views of one customer car item, whose root is a
 * LinearLayout. An inflate overload inflates item_customer_car and passes the root to bind;
 * callers can also call bind on a root they already have. bind finds each text view by ID and
 * builds the binding only when all five are present, otherwise it throws and names the missing ID.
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

public final class ItemCustomerCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarArchives;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLicensePlate;

  private ItemCustomerCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarArchives,
      @NonNull TextView tvCarType, @NonNull TextView tvCarYear, @NonNull TextView tvEdit,
      @NonNull TextView tvLicensePlate) {
    this.rootView = rootView;
    this.tvCarArchives = tvCarArchives;
    this.tvCarType = tvCarType;
    this.tvCarYear = tvCarYear;
    this.tvEdit = tvEdit;
    this.tvLicensePlate = tvLicensePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so the value returned is the item root
    // even when it is added to parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this block with id still holding its ID, for example
    // R.id.tvCarYear when that view is absent; the return inside is reached only after all five
    // lookups succeed.
    missingId: {
      id = R.id.tvCarArchives;
      TextView tvCarArchives = ViewBindings.findChildViewById(rootView, id);
      if (tvCarArchives == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarYear;
      TextView tvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYear == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after every child has been found.
      return new ItemCustomerCarBinding((LinearLayout) rootView, tvCarArchives, tvCarType,
          tvCarYear, tvEdit, tvLicensePlate);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
