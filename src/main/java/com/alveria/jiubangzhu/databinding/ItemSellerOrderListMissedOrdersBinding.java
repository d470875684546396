/*
 * Binds one inflated row layout for a seller's order list and hands its views to the caller as
 * typed, non-null fields. The two inflate methods build the view tree from
 * R.layout.item_seller_order_list_missed_orders and pass its root to bind. bind finds each child
 * by id and calls the private constructor only when every one of them is present. If a child is
 * missing, no binding is created and bind throws an exception naming that id, so a binding object
 * always holds a complete set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemSellerOrderListMissedOrdersBinding implements ViewBinding {
  /**
   * The root comes from bind's cast, so the layout's top-level element must be a LinearLayout;
   * getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalancePay;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeiXinPay;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llAddPro;

  @NonNull
  public final LinearLayout llBalancePay;

  @NonNull
  public final LinearLayout llSubPro;

  @NonNull
  public final LinearLayout llWeiXinPay;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final AppCompatButton tvAddPrice;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final AppCompatButton tvCancelOrderHasPay;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvHasAddPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvTotalAddPrice;

  /**
   * Declared as an ImageView despite the tv prefix, so the view with id tvUserName in the layout
   * must be an ImageView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null; the
   * order of the parameters must match the argument list at the end of bind.
   */
  private ItemSellerOrderListMissedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalancePay, @NonNull ImageView ivPhone, @NonNull ImageView ivWeiXinPay,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llAddPro,
      @NonNull LinearLayout llBalancePay, @NonNull LinearLayout llSubPro,
      @NonNull LinearLayout llWeiXinPay, @NonNull LinearLayout llZhiFuBao,
      @NonNull TextView tvAccountBalance, @NonNull AppCompatButton tvAddPrice,
      @NonNull TextView tvAddPro, @NonNull AppCompatButton tvCancelOrderHasPay,
      @NonNull TextView tvGoodName, @NonNull TextView tvHasAddPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOldPrice2, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvServiceItems, @NonNull TextView tvTotalAddPrice,
      @NonNull ImageView tvUserName, @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivBalancePay = ivBalancePay;
    this.ivPhone = ivPhone;
    this.ivWeiXinPay = ivWeiXinPay;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llAddPro = llAddPro;
    this.llBalancePay = llBalancePay;
    this.llSubPro = llSubPro;
    this.llWeiXinPay = llWeiXinPay;
    this.llZhiFuBao = llZhiFuBao;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAddPrice = tvAddPrice;
    this.tvAddPro = tvAddPro;
    this.tvCancelOrderHasPay = tvCancelOrderHasPay;
    this.tvGoodName = tvGoodName;
    this.tvHasAddPrice = tvHasAddPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServiceItems = tvServiceItems;
    this.tvTotalAddPrice = tvTotalAddPrice;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; an adapter or caller attaches this
   * view, not the binding itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add it to a parent before it is shown.
   */
  @NonNull
  public static ItemSellerOrderListMissedOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemSellerOrderListMissedOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but false stops it from
    // attaching the root. Attaching happens in the next step, so the flag behaves the same as in
    // LayoutInflater.
    View root = inflater.inflate(R.layout.item_seller_order_list_missed_orders, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked for attachment; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout that is missing any id fails here with
    // the exception built at the end of bind.
    return bind(root);
  }

  /**
   * Works on a root that already exists, such as a recycled row view. The root must be a
   * LinearLayout and must contain all twenty-three ids listed below.
   */
  @NonNull
  public static ItemSellerOrderListMissedOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then falls to the code after
    // it, where id still holds the id of the view that was not found.
    missingId: {
      // id is set before each lookup rather than after it, so at the moment of a break it always
      // names the view being searched for.
      id = R.id.ivBalancePay;
      ImageView ivBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancePay == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWeiXinPay;
      ImageView ivWeiXinPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXinPay == null) {
        break missingId;
      }

      id = R.id.ivZhiFuBao;
      ImageView ivZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFuBao == null) {
        break missingId;
      }

      id = R.id.llAddPro;
      LinearLayout llAddPro = ViewBindings.findChildViewById(rootView, id);
      if (llAddPro == null) {
        break missingId;
      }

      id = R.id.llBalancePay;
      LinearLayout llBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (llBalancePay == null) {
        break missingId;
      }

      id = R.id.llSubPro;
      LinearLayout llSubPro = ViewBindings.findChildViewById(rootView, id);
      if (llSubPro == null) {
        break missingId;
      }

      id = R.id.llWeiXinPay;
      LinearLayout llWeiXinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXinPay == null) {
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

      id = R.id.tvAddPrice;
      // The field and the lookup use AppCompatButton even though the name starts with tv, so the
      // matching view in the layout must be that class or a subclass.
      AppCompatButton tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tvAddPro;
      TextView tvAddPro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPro == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderHasPay;
      AppCompatButton tvCancelOrderHasPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderHasPay == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvHasAddPrice;
      TextView tvHasAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAddPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice2;
      TextView tvOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice2 == null) {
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

      id = R.id.tvTotalAddPrice;
      TextView tvTotalAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAddPrice == null) {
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

      // The cast is the only type check on the root: a root that is not a LinearLayout throws a
      // ClassCastException here, even after every child was found.
      return new ItemSellerOrderListMissedOrdersBinding((LinearLayout) rootView, ivBalancePay,
          ivPhone, ivWeiXinPay, ivZhiFuBao, llAddPro, llBalancePay, llSubPro, llWeiXinPay,
          llZhiFuBao, tvAccountBalance, tvAddPrice, tvAddPro, tvCancelOrderHasPay, tvGoodName,
          tvHasAddPrice, tvOldPrice, tvOldPrice2, tvOrderNumber, tvOrderStatus, tvServiceItems,
          tvTotalAddPrice, tvUserName, tvUserNamePhone);
    }
    // For example, if ivBalancePay and ivPhone are found but ivWeiXinPay is not, id holds
    // R.id.ivWeiXinPay and getResourceName returns a full name of the form package:id/ivWeiXinPay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never see a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
