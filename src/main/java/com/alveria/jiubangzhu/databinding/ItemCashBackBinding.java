/*
 * Exposes the thirteen child views of one item_cash_back item (an ImageView, two LinearLayouts and
 * ten TextViews) as final fields held beside the root. Either inflate overload builds the tree and
 * delegates to bind. bind resolves the ids one by one in declaration order and abandons the whole
 * binding at the first absent id. The binding keeps no other state and never re-queries the tree,
 * so each field keeps pointing at the view found during bind.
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

public final class ItemCashBackBinding implements ViewBinding {
  /**
   * The item root, kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each field is assigned once in the constructor, and after a successful bind none of them is
   * null.
   */
  @NonNull
  public final LinearLayout llOldOrderNum;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOldOrderNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * assignments below just mirror the parameter list.
   */
  private ItemCashBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOldOrderNum, @NonNull LinearLayout llRefuseReason,
      @NonNull TextView tvCashBack, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodName, @NonNull TextView tvOldOrderNum,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRefuseReason, @NonNull TextView tvReview,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOldOrderNum = llOldOrderNum;
    this.llRefuseReason = llRefuseReason;
    this.tvCashBack = tvCashBack;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvOldOrderNum = tvOldOrderNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefuseReason = tvRefuseReason;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater produce layout params matching the parent
    // while still returning the item root itself. Attaching afterwards by addView keeps that root
    // as the returned view.
    View root = inflater.inflate(R.layout.item_cash_back, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block in which each lookup first writes its id into the shared local, so a break
    // leaves exactly the id that failed. For example, ivImage through tvCopy found and
    // tvCreateTime absent leaves id = R.id.tvCreateTime and skips the remaining seven lookups.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llOldOrderNum;
      LinearLayout llOldOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOldOrderNum == null) {
        break missingId;
      }

      id = R.id.llRefuseReason;
      LinearLayout llRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvCashBack;
      TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvOldOrderNum;
      TextView tvOldOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemCashBackBinding((LinearLayout) rootView, ivImage, llOldOrderNum, llRefuseReason,
          tvCashBack, tvCopy, tvCreateTime, tvGoodName, tvOldOrderNum, tvOrderNumber,
          tvRefuseReason, tvReview, tvStatus, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
