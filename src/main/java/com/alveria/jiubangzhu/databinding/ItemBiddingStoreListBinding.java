/*
 * Binds the six children of the item_bidding_store_list layout to final fields on a LinearLayout
 * root: one ImageView, a CustomRatingBar from lib_common and four TextViews. inflate creates the
 * view and passes it to bind. bind looks up each id in declaration order, stops at the first
 * missing one and reports it by resource name. Otherwise it builds the binding through the private
 * constructor, which only stores references.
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
import com.alveria.lib_common.widgets.CustomRatingBar;

public final class ItemBiddingStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubPrice;

  private ItemBiddingStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreImage, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvAction, @NonNull TextView tvNumInfo, @NonNull TextView tvScore,
      @NonNull TextView tvSubPrice) {
    this.rootView = rootView;
    this.ivStoreImage = ivStoreImage;
    this.ratingBar = ratingBar;
    this.tvAction = tvAction;
    this.tvNumInfo = tvNumInfo;
    this.tvScore = tvScore;
    this.tvSubPrice = tvSubPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated item, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bidding_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, skipping the return and reaching the throw with
    // id set to the lookup that failed; if tvScore is missing, tvSubPrice is not searched and the
    // message names tvScore.
    missingId: {
      id = R.id.ivStoreImage;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result is cast to CustomRatingBar at this assignment, so a view with this id of
      // another type throws ClassCastException here rather than being reported as missing.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNumInfo;
      TextView tvNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumInfo == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubPrice;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups found views.
      return new ItemBiddingStoreListBinding((LinearLayout) rootView, ivStoreImage, ratingBar,
          tvAction, tvNumInfo, tvScore, tvSubPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
