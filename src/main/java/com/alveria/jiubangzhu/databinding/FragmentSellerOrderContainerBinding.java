/*
 * Binds the views of the fragment_seller_order_container layout, eleven in all including a
 * FragmentContainerView, to typed fields. Callers create it through either inflate method or by
 * passing an inflated root to bind. Every path ends in bind, which finds each view by id in a
 * fixed order before the private constructor stores the references in final fields. A tree missing
 * any of the ids yields no binding, only a NullPointerException naming the first id that was
 * missing.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class FragmentSellerOrderContainerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like the other views; bind only checks that this container exists and does not place
   * any fragment into it.
   */
  @NonNull
  public final FragmentContainerView flContent;

  @NonNull
  public final LinearLayout llTabBidding;

  @NonNull
  public final LinearLayout llTabOnePrice;

  @NonNull
  public final TextView tvToAssign;

  @NonNull
  public final TextView tvToAssignNum;

  @NonNull
  public final TextView tvToOffer;

  @NonNull
  public final TextView tvToOfferNum;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayNum;

  @NonNull
  public final TextView tvToReceive;

  @NonNull
  public final TextView tvToReceiveNum;

  private FragmentSellerOrderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContent, @NonNull LinearLayout llTabBidding,
      @NonNull LinearLayout llTabOnePrice, @NonNull TextView tvToAssign,
      @NonNull TextView tvToAssignNum, @NonNull TextView tvToOffer, @NonNull TextView tvToOfferNum,
      @NonNull TextView tvToPay, @NonNull TextView tvToPayNum, @NonNull TextView tvToReceive,
      @NonNull TextView tvToReceiveNum) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTabBidding = llTabBidding;
    this.llTabOnePrice = llTabOnePrice;
    this.tvToAssign = tvToAssign;
    this.tvToAssignNum = tvToAssignNum;
    this.tvToOffer = tvToOffer;
    this.tvToOfferNum = tvToOfferNum;
    this.tvToPay = tvToPay;
    this.tvToPayNum = tvToPayNum;
    this.tvToReceive = tvToReceive;
    this.tvToReceiveNum = tvToReceiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent lets the root take layout parameters from it without attaching; when
   * attachToParent is true the root is then added once through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentSellerOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seller_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerOrderContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Example: if only tvToReceiveNum is missing, the first ten lookups succeed and the block
    // breaks at the last step, so id is R.id.tvToReceiveNum when the error message is built.
    missingId: {
      id = R.id.flContent;
      FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llTabBidding;
      LinearLayout llTabBidding = ViewBindings.findChildViewById(rootView, id);
      if (llTabBidding == null) {
        break missingId;
      }

      id = R.id.llTabOnePrice;
      LinearLayout llTabOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (llTabOnePrice == null) {
        break missingId;
      }

      id = R.id.tvToAssign;
      TextView tvToAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvToAssign == null) {
        break missingId;
      }

      id = R.id.tvToAssignNum;
      TextView tvToAssignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToAssignNum == null) {
        break missingId;
      }

      id = R.id.tvToOffer;
      TextView tvToOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvToOffer == null) {
        break missingId;
      }

      id = R.id.tvToOfferNum;
      TextView tvToOfferNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToOfferNum == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvToPayNum;
      TextView tvToPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayNum == null) {
        break missingId;
      }

      id = R.id.tvToReceive;
      TextView tvToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvToReceive == null) {
        break missingId;
      }

      id = R.id.tvToReceiveNum;
      TextView tvToReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToReceiveNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with a
      // ClassCastException after all lookups have passed.
      return new FragmentSellerOrderContainerBinding((LinearLayout) rootView, flContent, llTabBidding,
          llTabOnePrice, tvToAssign, tvToAssignNum, tvToOffer, tvToOfferNum, tvToPay, tvToPayNum,
          tvToReceive, tvToReceiveNum);
    }
    // Reached only after a break, so the message names the one id whose lookup returned null, and
    // no later id was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
