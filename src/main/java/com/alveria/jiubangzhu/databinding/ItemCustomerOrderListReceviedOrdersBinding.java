/*
 * Holds typed references to the views of one received-order item in a customer order list, whose
 * root is a LinearLayout. An inflate overload inflates item_customer_order_list_recevied_orders
 * and passes the root to bind, or callers bind an existing root directly. bind resolves sixteen
 * children by ID in a fixed order, covering three images, two nested LinearLayouts and eleven text
 * views, and calls the private constructor only after every one is found. The first absent child
 * ends construction with an exception that names it, so a returned binding never holds a null
 * field.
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

public final class ItemCustomerOrderListReceviedOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppointDate;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStore;

  /**
   * Found by its own ID, unlike some other item bindings where the root serves as a field; it is a
   * separate child container inside the root.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAppointTime;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoComment;

  @NonNull
  public final TextView tvGoConfirm;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvToBeConstructed;

  /**
   * The constructor is private and takes every view in the same order bind resolves them; adding a
   * view means extending the field list, this signature and the call in bind together.
   */
  private ItemCustomerOrderListReceviedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointDate, @NonNull ImageView ivPhone, @NonNull ImageView ivStore,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAppointTime,
      @NonNull TextView tvAdress, @NonNull TextView tvAppointTime, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoComment, @NonNull TextView tvGoConfirm, @NonNull TextView tvGoodName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvServiceItems, @NonNull TextView tvStore,
      @NonNull TextView tvToBeConstructed) {
    this.rootView = rootView;
    this.ivAppointDate = ivAppointDate;
    this.ivPhone = ivPhone;
    this.ivStore = ivStore;
    this.llAction = llAction;
    this.llAppointTime = llAppointTime;
    this.tvAdress = tvAdress;
    this.tvAppointTime = tvAppointTime;
    this.tvCreateTime = tvCreateTime;
    this.tvGoComment = tvGoComment;
    this.tvGoConfirm = tvGoConfirm;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServiceItems = tvServiceItems;
    this.tvStore = tvStore;
    this.tvToBeConstructed = tvToBeConstructed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerOrderListReceviedOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerOrderListReceviedOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the return value; the separate
    // addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_customer_order_list_recevied_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerOrderListReceviedOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Sixteen lookups run inside this labelled block; a null from any of them breaks out with id
    // set to that view's ID, and only a full pass reaches the return.
    missingId: {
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

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // The generic lookup is assigned to a LinearLayout, so the view with this ID must be a
      // LinearLayout or the assignment throws ClassCastException instead of taking the null path.
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llAppointTime;
      LinearLayout llAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointTime == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGoComment;
      TextView tvGoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComment == null) {
        break missingId;
      }

      id = R.id.tvGoConfirm;
      TextView tvGoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConfirm == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Last lookup; when, for example, only tvToBeConstructed is missing, all earlier views are
      // found and the message names this ID.
      id = R.id.tvToBeConstructed;
      TextView tvToBeConstructed = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeConstructed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children are resolved, so a root of
      // another type fails only after the lookups succeed.
      return new ItemCustomerOrderListReceviedOrdersBinding((LinearLayout) rootView, ivAppointDate,
          ivPhone, ivStore, llAction, llAppointTime, tvAdress, tvAppointTime, tvCreateTime,
          tvGoComment, tvGoConfirm, tvGoodName, tvOrderNumber, tvOrderStatus, tvServiceItems,
          tvStore, tvToBeConstructed);
    }
    // Converts the failing ID to its resource name, giving a readable message in place of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
