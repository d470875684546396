/*
 * Holds typed references to the views of the activity_construct_bidding_order_detail layout so
 * callers read fields instead of searching the tree themselves. Construction runs one way: inflate
 * builds the view tree, bind looks up each ID under that root in a fixed order, and the private
 * constructor stores the results in final fields. If any listed ID is absent, bind throws instead
 * of returning a partly filled object. The root view itself must be a LinearLayout.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConstructBiddingOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * This is the only EditText bound here, so it is the one field in this binding whose text is
   * directly editable.
   */
  @NonNull
  public final EditText etPrice;

  /**
   * All ten OrderInfoItem fields share one type. bind only checks that each ID exists and casts to
   * OrderInfoItem, so swapping two of these IDs in the layout still binds without error and shows
   * up only as misplaced content.
   */
  @NonNull
  public final OrderInfoItem itemAddPrice;

  @NonNull
  public final OrderInfoItem itemAddPriceTime;

  @NonNull
  public final OrderInfoItem itemCarType;

  @NonNull
  public final OrderInfoItem itemCashBack;

  @NonNull
  public final OrderInfoItem itemGoodName;

  @NonNull
  public final OrderInfoItem itemOrderNum;

  @NonNull
  public final OrderInfoItem itemRemark;

  @NonNull
  public final OrderInfoItem itemServiceCategory;

  @NonNull
  public final OrderInfoItem itemStartTime;

  @NonNull
  public final OrderInfoItem itemTopRemark;

  @NonNull
  public final ImageView ivAgreePolicy;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAgreePolicy;

  @NonNull
  public final LinearLayout llBiddingInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llToBidding;

  /**
   * SmartRefreshLayout comes from a third-party pull-to-refresh library. This class only stores
   * the reference and sets no listener or state on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBiddingRules;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvStoreLastNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that instances come only from bind, which has already rejected null for every view.
   * The parameter order must match the argument order in bind's constructor call, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private ActivityConstructBiddingOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etPrice,
      @NonNull OrderInfoItem itemAddPrice, @NonNull OrderInfoItem itemAddPriceTime,
      @NonNull OrderInfoItem itemCarType, @NonNull OrderInfoItem itemCashBack,
      @NonNull OrderInfoItem itemGoodName, @NonNull OrderInfoItem itemOrderNum,
      @NonNull OrderInfoItem itemRemark, @NonNull OrderInfoItem itemServiceCategory,
      @NonNull OrderInfoItem itemStartTime, @NonNull OrderInfoItem itemTopRemark,
      @NonNull ImageView ivAgreePolicy, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llAgreePolicy, @NonNull LinearLayout llBiddingInfo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCustomerInfo,
      @NonNull LinearLayout llGoodDetail, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llToBidding, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAppoint, @NonNull TextView tvBiddingRules, @NonNull TextView tvContent,
      @NonNull TextView tvLastNum, @NonNull TextView tvPolicy, @NonNull TextView tvStoreLastNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.etPrice = etPrice;
    this.itemAddPrice = itemAddPrice;
    this.itemAddPriceTime = itemAddPriceTime;
    this.itemCarType = itemCarType;
    this.itemCashBack = itemCashBack;
    this.itemGoodName = itemGoodName;
    this.itemOrderNum = itemOrderNum;
    this.itemRemark = itemRemark;
    this.itemServiceCategory = itemServiceCategory;
    this.itemStartTime = itemStartTime;
    this.itemTopRemark = itemTopRemark;
    this.ivAgreePolicy = ivAgreePolicy;
    this.ivPhone = ivPhone;
    this.llAgreePolicy = llAgreePolicy;
    this.llBiddingInfo = llBiddingInfo;
    this.llContent = llContent;
    this.llCustomerInfo = llCustomerInfo;
    this.llGoodDetail = llGoodDetail;
    this.llOrderInfo = llOrderInfo;
    this.llToBidding = llToBidding;
    this.refreshLayout = refreshLayout;
    this.tvAppoint = tvAppoint;
    this.tvBiddingRules = tvBiddingRules;
    this.tvContent = tvContent;
    this.tvLastNum = tvLastNum;
    this.tvPolicy = tvPolicy;
    this.tvStoreLastNum = tvStoreLastNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater has no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static ActivityConstructBiddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here rather than by the inflater, so bind always receives the
   * freshly inflated root whichever way it is called.
   */
  @NonNull
  public static ActivityConstructBiddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachment is false, so the inflater can build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_construct_bidding_order_detail, parent, false);
    // parent is marked nullable, but it must be non-null whenever attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every required view is present. Lookups stop at the first missing
   * ID, so a layout lacking several IDs reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityConstructBiddingOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // Example: with no etPrice in the layout, bzTitleBar is found, id becomes R.id.etPrice, the
    // lookup returns null, and control jumps past the return to the throw with that ID.
    missingId: {
      id = R.id.bzTitleBar;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // of an unrelated class under this ID fails here with ClassCastException rather than
      // returning null.
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.itemAddPrice;
      OrderInfoItem itemAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPrice == null) {
        break missingId;
      }

      id = R.id.itemAddPriceTime;
      OrderInfoItem itemAddPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPriceTime == null) {
        break missingId;
      }

      id = R.id.itemCarType;
      OrderInfoItem itemCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemCarType == null) {
        break missingId;
      }

      id = R.id.itemCashBack;
      OrderInfoItem itemCashBack = ViewBindings.findChildViewById(rootView, id);
      if (itemCashBack == null) {
        break missingId;
      }

      id = R.id.itemGoodName;
      OrderInfoItem itemGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodName == null) {
        break missingId;
      }

      id = R.id.itemOrderNum;
      OrderInfoItem itemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.itemRemark;
      OrderInfoItem itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.itemServiceCategory;
      OrderInfoItem itemServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceCategory == null) {
        break missingId;
      }

      id = R.id.itemStartTime;
      OrderInfoItem itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.itemTopRemark;
      OrderInfoItem itemTopRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTopRemark == null) {
        break missingId;
      }

      id = R.id.ivAgreePolicy;
      ImageView ivAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreePolicy == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAgreePolicy;
      LinearLayout llAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreePolicy == null) {
        break missingId;
      }

      id = R.id.llBiddingInfo;
      LinearLayout llBiddingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBiddingInfo == null) {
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

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.llToBidding;
      LinearLayout llToBidding = ViewBindings.findChildViewById(rootView, id);
      if (llToBidding == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The search covers all descendants of rootView, so views nested inside this refresh
      // container or the LinearLayouts are found the same way as top-level ones.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAppoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tvBiddingRules;
      TextView tvBiddingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingRules == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLastNum;
      TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvStoreLastNum;
      TextView tvStoreLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLastNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires rootView to be a LinearLayout,
      // and any other root class throws ClassCastException at this point.
      return new ActivityConstructBiddingOrderDetailBinding((LinearLayout) rootView, bzTitleBar,
          etPrice, itemAddPrice, itemAddPriceTime, itemCarType, itemCashBack, itemGoodName,
          itemOrderNum, itemRemark, itemServiceCategory, itemStartTime, itemTopRemark, ivAgreePolicy,
          ivPhone, llAgreePolicy, llBiddingInfo, llContent, llCustomerInfo, llGoodDetail,
          llOrderInfo, llToBidding, refreshLayout, tvAppoint, tvBiddingRules, tvContent, tvLastNum,
          tvPolicy, tvStoreLastNum, tvTitle, tvUserName, tvUserPhone);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message ends in, for example, id/etPrice. The String reuses the label's name, which Java
    // allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one exception type, and the caller receives no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
