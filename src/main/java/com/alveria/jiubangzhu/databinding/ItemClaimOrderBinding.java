/*
 * Binds one item_claim_order item, exposing nine child views (two ImageViews, one LinearLayout and
 * six TextViews) beside the LinearLayout root. inflate builds the tree from
 * R.layout.item_claim_order and delegates to bind. bind resolves the nine ids in declaration order
 * and throws on the first one absent, so callers either get every field or no binding at all.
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

public final class ItemClaimOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Only bind calls this, after every argument has been found non-null. The fields are final, so
   * the binding never changes which views it points to.
   */
  private ItemClaimOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llAction, @NonNull TextView tvClaim, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull ImageView tvUserName,
      @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.llAction = llAction;
    this.tvClaim = tvClaim;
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
  public static ItemClaimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the item's own
    // root, while still letting a given parent shape its layout params.
    View root = inflater.inflate(R.layout.item_claim_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id local is overwritten before each lookup, so after a break it identifies the
    // failed view. For example, ivPhone, llAction and tvClaim found but tvCreateTime absent leaves
    // id = R.id.tvCreateTime and skips the five lookups after it.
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

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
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
      ImageView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePhone;
      TextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      // All nine lookups passed. The cast assumes the root of the layout is a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemClaimOrderBinding((LinearLayout) rootView, ivPhone, llAction, tvClaim,
          tvCreateTime, tvGoodName, tvOrderNumber, tvOrderStatus, tvUserName, tvUserNamePhone);
    }
    // Turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
