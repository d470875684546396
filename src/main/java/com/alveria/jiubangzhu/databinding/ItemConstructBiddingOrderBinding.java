/*
 * Binds one item_construct_bidding_order item, whose six required children are all TextViews under
 * a LinearLayout root. The inflate overloads build the tree and hand it to bind, which looks the
 * six ids up in declaration order and throws at the first absent one. A binding that is returned
 * therefore has every field non-null and fixed for its lifetime.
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

public final class ItemConstructBiddingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGivePrice;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind constructs instances, and only after every lookup has succeeded.
   */
  private ItemConstructBiddingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndDate, @NonNull TextView tvGivePrice, @NonNull TextView tvGoodName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvServiceItems,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvGivePrice = tvGivePrice;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceItems = tvServiceItems;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructBiddingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructBiddingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed and attaching happens below via addView, so the value returned is
    // the item root.
    View root = inflater.inflate(R.layout.item_construct_bidding_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructBiddingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break carries the failed one out of the block. For
    // example, tvEndDate and tvGivePrice found but tvGoodName missing leaves id = R.id.tvGoodName
    // and skips the last three lookups.
    missingId: {
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvGivePrice;
      TextView tvGivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePrice == null) {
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

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that is the layout's root type.
      return new ItemConstructBiddingOrderBinding((LinearLayout) rootView, tvEndDate, tvGivePrice,
          tvGoodName, tvOrderNumber, tvServiceItems, tvStatus);
    }
    // Runs only after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
