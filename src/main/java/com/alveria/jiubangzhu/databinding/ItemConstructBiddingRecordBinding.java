/*
 * Gives typed, non-null access to one inflated row layout: its root LinearLayout and the seven
 * TextViews it holds. Both inflate overloads end in bind, which finds each view by id under the
 * root and only then calls the private constructor, so an instance exists only when every view was
 * found. Fields are final and set once, so a holder can keep the binding and skip later lookups.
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

public final class ItemConstructBiddingRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBiddingPrice;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvStatus;

  private ItemConstructBiddingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBiddingPrice, @NonNull TextView tvCashBack, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvServiceItems, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBiddingPrice = tvBiddingPrice;
    this.tvCashBack = tvCashBack;
    this.tvEndTime = tvEndTime;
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
  public static ItemConstructBiddingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructBiddingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's own root, not parent.
    // Here parent only supplies layout params, and attachToParent is applied by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_construct_bidding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructBiddingRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. Lookups
    // run in field order and stop at the first miss.
    missingId: {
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

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      return new ItemConstructBiddingRecordBinding((LinearLayout) rootView, tvBiddingPrice,
          tvCashBack, tvEndTime, tvGoodName, tvOrderNumber, tvServiceItems, tvStatus);
    }
    // Example: if tvCashBack is absent, id holds R.id.tvCashBack and the message ends with its
    // resource name. tvEndTime and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
