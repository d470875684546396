/*
 * Binds the row layout item_seller_order_list_tobepaid_orders to a class whose sixteen public
 * fields hold its child views. The inflate overloads build the tree and pass it on; bind searches
 * the root for each id in turn. The private constructor runs only after every lookup succeeds. If
 * any id is missing, no object is built and a NullPointerException names that id, so no binding is
 * ever partly filled.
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

public final class ItemSellerOrderListTobepaidOrdersBinding implements ViewBinding {
  /**
   * The top-level view of the row, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView tvActualPrice;

  /**
   * The field name is kept exactly as the layout id, so renaming it here without renaming the id
   * in the layout would break the lookup in bind.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCashBackPrice;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvRecommendPrice2;

  @NonNull
  public final TextView tvServiceItems;

  /**
   * Holds an ImageView even though its name starts with tv, so the layout must give the id
   * tvUserName to an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Only bind calls this, and only with views it has already found. The parameter order must stay
   * in step with the argument list in bind's return statement.
   */
  private ItemSellerOrderListTobepaidOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull ImageView ivPhone, @NonNull LinearLayout llChoose,
      @NonNull TextView tvActualPrice, @NonNull TextView tvAdress, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCashBackPrice, @NonNull TextView tvDateTime,
      @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRecommendPrice,
      @NonNull TextView tvRecommendPrice2, @NonNull TextView tvServiceItems,
      @NonNull ImageView tvUserName, @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivPhone = ivPhone;
    this.llChoose = llChoose;
    this.tvActualPrice = tvActualPrice;
    this.tvAdress = tvAdress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCashBackPrice = tvCashBackPrice;
    this.tvDateTime = tvDateTime;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvRecommendPrice2 = tvRecommendPrice2;
    this.tvServiceItems = tvServiceItems;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  /**
   * Returns the root LinearLayout; this is the view a list adapter hands to its row holder or adds
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemSellerOrderListTobepaidOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent together with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemSellerOrderListTobepaidOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the root itself. The parent only
    // supplies layout params, and attaching is done in the next branch.
    View root = inflater.inflate(R.layout.item_seller_order_list_tobepaid_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups; a layout missing any required id makes this call throw.
    return bind(root);
  }

  /**
   * Can rebind an existing row view. It needs all sixteen child ids listed below and a root that
   * is a LinearLayout.
   */
  @NonNull
  public static ItemSellerOrderListTobepaidOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup leaves this labeled block through break, skipping the return. Control
    // lands on the code that turns the current id into a readable name.
    missingId: {
      // id is updated before every lookup, so after a break it identifies the view that was not
      // found.
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCashBackPrice;
      TextView tvCashBackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackPrice == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tvRecommendPrice;
      TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommendPrice2;
      TextView tvRecommendPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice2 == null) {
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

      // The final cast throws a ClassCastException if the root is not a LinearLayout, even when
      // every child was found.
      return new ItemSellerOrderListTobepaidOrdersBinding((LinearLayout) rootView, ivChoose,
          ivPhone, llChoose, tvActualPrice, tvAdress, tvCancelOrder, tvCashBackPrice, tvDateTime,
          tvGoodName, tvOrderNumber, tvOrderStatus, tvRecommendPrice, tvRecommendPrice2,
          tvServiceItems, tvUserName, tvUserNamePhone);
    }
    // For example, if every view up to tvDateTime is found but tvGoodName is not, id holds
    // R.id.tvGoodName and the name returned has the form package:id/tvGoodName.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with null fields from reaching callers, who use the fields
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
