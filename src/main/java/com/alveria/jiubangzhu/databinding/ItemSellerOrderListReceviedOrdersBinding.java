/*
 * Binds the row layout item_seller_order_list_recevied_orders to a class with one non-null field
 * per child view. Both inflate overloads create the view tree and pass it to bind, and bind also
 * works on a view the caller already has. bind checks every id before it builds the object, so
 * either all thirteen views are set or an exception names the first id it could not find.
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

public final class ItemSellerOrderListReceviedOrdersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a LinearLayout, because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvCancelOrderHasPay;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvServiceItems;

  /**
   * Typed as an ImageView, so whatever view carries the id tvUserName in this layout must be an
   * ImageView or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Reached only from bind after all lookups succeed, so no field is ever null.
   */
  private ItemSellerOrderListReceviedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llAction,
      @NonNull TextView tvCancelOrderHasPay, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvSeeOrder,
      @NonNull TextView tvServiceItems, @NonNull ImageView tvUserName,
      @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.llAction = llAction;
    this.tvCancelOrderHasPay = tvCancelOrderHasPay;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvSeeOrder = tvSeeOrder;
    this.tvServiceItems = tvServiceItems;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a container and is not attached; the caller adds it to a parent.
   */
  @NonNull
  public static ItemSellerOrderListReceviedOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it by hand.
   */
  @NonNull
  public static ItemSellerOrderListReceviedOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent is used only to create fitting layout
    // params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_seller_order_list_recevied_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the layout surfaces here as the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Takes an existing root, for example one that was inflated earlier or recycled, and fails if
   * any of the twelve child ids below cannot be found under it.
   */
  @NonNull
  public static ItemSellerOrderListReceviedOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the code that reports the missing id; id keeps the value it
    // was given just before the failed lookup.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderHasPay;
      TextView tvCancelOrderHasPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderHasPay == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ImageView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePhone;
      TextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      // The children are all present at this point, but the cast still throws a ClassCastException
      // if the root itself is not a LinearLayout.
      return new ItemSellerOrderListReceviedOrdersBinding((LinearLayout) rootView, ivPhone,
          llAction, tvCancelOrderHasPay, tvCreateTime, tvGoodName, tvOrderNumber, tvOrderStatus,
          tvPrice, tvSeeOrder, tvServiceItems, tvUserName, tvUserNamePhone);
    }
    // For example, if tvCreateTime cannot be found, id equals R.id.tvCreateTime and the message
    // ends with its full name, of the form package:id/tvCreateTime.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so no caller gets a binding with unset
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
