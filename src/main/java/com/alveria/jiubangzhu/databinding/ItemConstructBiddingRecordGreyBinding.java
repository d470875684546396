/*
 * Binds the grey item layout: a root LinearLayout plus seven TextViews looked up under the same
 * R.id names that ItemConstructBiddingRecordBinding uses, so code can fill either binding through
 * the same field names. Creation runs inflate, then bind, then the private constructor. bind
 * throws before construction if any id is absent, so every public field is non-null.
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

public final class ItemConstructBiddingRecordGreyBinding implements ViewBinding {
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

  private ItemConstructBiddingRecordGreyBinding(@NonNull LinearLayout rootView,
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
  public static ItemConstructBiddingRecordGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to produce layout params from.
    // Pass a parent through the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructBiddingRecordGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_construct_bidding_record_grey, parent, false);
    // If attachToParent is true and parent is null, this call fails with a NullPointerException.
    // When attachToParent is false, the caller must add getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructBiddingRecordGreyBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It must be written before each findChildViewById so the error
    // path below can report which view is missing.
    int id;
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

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ItemConstructBiddingRecordGreyBinding((LinearLayout) rootView, tvBiddingPrice,
          tvCashBack, tvEndTime, tvGoodName, tvOrderNumber, tvServiceItems, tvStatus);
    }
    // For instance, a layout lacking tvStatus passes the first six checks and breaks with id equal
    // to R.id.tvStatus. The exception message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
