/*
 * Holds direct references to the views of the activity_bidding_pay_order layout so callers reach
 * the title bar, the OrderInfoItem rows, the payment rows and the price and address text views
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds each required child by id and passes them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every field is a final
 * reference captured once at bind time, so nothing is looked up again later.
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
import com.alveria.jiubangzhu.widgets.OrderInfoItem;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * Each public field is non-null once construction succeeds, because bind calls the constructor
 * only after every lookup has found its view; callers can use the fields without null checks.
 */
public final class ActivityBiddingPayOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name matches an id looked up in bind; if the view carrying that id is of an
   * incompatible class, the assignment in bind throws ClassCastException instead of leaving null.
   */
  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final OrderInfoItem itemCarType;

  @NonNull
  public final OrderInfoItem itemExpressCompany;

  @NonNull
  public final OrderInfoItem itemExpressNumber;

  @NonNull
  public final OrderInfoItem itemGoodName;

  @NonNull
  public final OrderInfoItem itemOldCreateTime;

  @NonNull
  public final OrderInfoItem itemOldOrderNum;

  @NonNull
  public final OrderInfoItem itemServiceCategory;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final LinearLayout llOldOrderInfo;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBiddingPrice;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvStartPay;

  @NonNull
  public final TextView tvTotalPriceDecimal;

  @NonNull
  public final TextView tvTotalPriceInteger;

  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Private, so instances come only from bind, which has checked every argument; adding a view
   * means changing the field list, this parameter list and the call in bind together.
   */
  private ActivityBiddingPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull OrderInfoItem itemCarType,
      @NonNull OrderInfoItem itemExpressCompany, @NonNull OrderInfoItem itemExpressNumber,
      @NonNull OrderInfoItem itemGoodName, @NonNull OrderInfoItem itemOldCreateTime,
      @NonNull OrderInfoItem itemOldOrderNum, @NonNull OrderInfoItem itemServiceCategory,
      @NonNull ImageView ivBalance, @NonNull ImageView ivPhone, @NonNull ImageView ivWeiXin,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCustomerInfo, @NonNull LinearLayout llGoodDetail,
      @NonNull LinearLayout llOldOrderInfo, @NonNull LinearLayout llWeiXin,
      @NonNull LinearLayout llZhiFuBao, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAddress, @NonNull TextView tvBiddingPrice, @NonNull TextView tvCashBack,
      @NonNull TextView tvStartPay, @NonNull TextView tvTotalPriceDecimal,
      @NonNull TextView tvTotalPriceInteger, @NonNull ImageView tvUserName,
      @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.itemCarType = itemCarType;
    this.itemExpressCompany = itemExpressCompany;
    this.itemExpressNumber = itemExpressNumber;
    this.itemGoodName = itemGoodName;
    this.itemOldCreateTime = itemOldCreateTime;
    this.itemOldOrderNum = itemOldOrderNum;
    this.itemServiceCategory = itemServiceCategory;
    this.ivBalance = ivBalance;
    this.ivPhone = ivPhone;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llAddress = llAddress;
    this.llBalance = llBalance;
    this.llContent = llContent;
    this.llCustomerInfo = llCustomerInfo;
    this.llGoodDetail = llGoodDetail;
    this.llOldOrderInfo = llOldOrderInfo;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAddress = tvAddress;
    this.tvBiddingPrice = tvBiddingPrice;
    this.tvCashBack = tvCashBack;
    this.tvStartPay = tvStartPay;
    this.tvTotalPriceDecimal = tvTotalPriceDecimal;
    this.tvTotalPriceInteger = tvTotalPriceInteger;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  /**
   * Returns the view handed to bind, the top of the tree whose descendants the public fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is attached nowhere and
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityBiddingPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and returning the parent instead of the
    // new root; bind needs the layout's own root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bidding_pay_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order and stops at the first id with no view, so
   * only that one id is reported even when several are absent.
   */
  @NonNull
  public static ActivityBiddingPayOrderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The labeled block gives every missing-view case one exit: break skips the constructor call
    // and falls through to the error code, while full success returns from inside the block.
    missingId: {
      id = R.id.bzTitleBar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when no view carries the id.
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.itemCarType;
      OrderInfoItem itemCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemCarType == null) {
        break missingId;
      }

      id = R.id.itemExpressCompany;
      OrderInfoItem itemExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemExpressCompany == null) {
        break missingId;
      }

      id = R.id.itemExpressNumber;
      OrderInfoItem itemExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemExpressNumber == null) {
        break missingId;
      }

      id = R.id.itemGoodName;
      OrderInfoItem itemGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodName == null) {
        break missingId;
      }

      id = R.id.itemOldCreateTime;
      OrderInfoItem itemOldCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOldCreateTime == null) {
        break missingId;
      }

      id = R.id.itemOldOrderNum;
      OrderInfoItem itemOldOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOldOrderNum == null) {
        break missingId;
      }

      id = R.id.itemServiceCategory;
      OrderInfoItem itemServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceCategory == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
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

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCustomerInfo;
      LinearLayout llCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.llGoodDetail;
      LinearLayout llGoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.llOldOrderInfo;
      LinearLayout llOldOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOldOrderInfo == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBiddingPrice;
      TextView tvBiddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingPrice == null) {
        break missingId;
      }

      id = R.id.tvCashBack;
      TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tvStartPay;
      TextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceDecimal;
      TextView tvTotalPriceDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDecimal == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceInteger;
      TextView tvTotalPriceInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceInteger == null) {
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

      // Arguments must follow the constructor's parameter order; neighbours often share a type,
      // such as the seven OrderInfoItem values, so a swap would still compile and bind the wrong
      // view.
      return new ActivityBiddingPayOrderBinding((LinearLayout) rootView, bzTitleBar, itemCarType,
          itemExpressCompany, itemExpressNumber, itemGoodName, itemOldCreateTime, itemOldOrderNum,
          itemServiceCategory, ivBalance, ivPhone, ivWeiXin, ivZhiFuBao, llAddress, llBalance,
          llContent, llCustomerInfo, llGoodDetail, llOldOrderInfo, llWeiXin, llZhiFuBao,
          tvAccountBalance, tvAddress, tvBiddingPrice, tvCashBack, tvStartPay, tvTotalPriceDecimal,
          tvTotalPriceInteger, tvUserName, tvUserNamePhone);
    }
    // Turns the failing id into a package:type/entry name; for example, if only tvCashBack were
    // absent, the first 23 lookups succeed, id stays R.id.tvCashBack and the message ends in
    // id/tvCashBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
