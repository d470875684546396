/*
 * Holds typed references to the views of one missed-order item in a customer order list, whose
 * root is a LinearLayout. An inflate overload inflates item_customer_order_list_missed_orders and
 * passes the root to bind; callers can also bind a root they already have. bind looks up seven
 * children by ID in a fixed order and throws as soon as one is absent, so a returned binding
 * always has every field set. The tvUserName field is typed as an ImageView, and both the field
 * and its lookup use that type.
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

public final class ItemCustomerOrderListMissedOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Declared as an ImageView despite the tv prefix; code that treats it as a TextView will not
   * compile, and the layout's view with this ID must be an ImageView.
   */
  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  private ItemCustomerOrderListMissedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhone, @NonNull TextView tvCreateTime, @NonNull TextView tvGoodName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull ImageView tvUserName, @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerOrderListMissedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerOrderListMissedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root; attaching happens
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_order_list_missed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerOrderListMissedOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id naming the view that failed; the order of the steps
    // decides which ID is reported when several views are absent, so if both ivPhone and
    // tvGoodName are missing, the message names ivPhone.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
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

      id = R.id.tvUserName;
      // The lookup is generic, so the ImageView type here decides the cast; a view of another type
      // under this ID would make the assignment fail with ClassCastException rather than produce
      // null.
      ImageView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePhone;
      TextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast requires the root to be a
      // LinearLayout.
      return new ItemCustomerOrderListMissedOrdersBinding((LinearLayout) rootView, ivPhone,
          tvCreateTime, tvGoodName, tvOrderNumber, tvOrderStatus, tvUserName, tvUserNamePhone);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
