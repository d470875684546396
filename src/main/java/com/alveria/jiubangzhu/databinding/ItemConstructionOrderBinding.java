/*
 * Holds direct references to the views of the item_construction_order layout, so callers reach
 * each one without repeated lookups. Either inflate path builds the view tree from that layout and
 * hands its root to bind. bind finds every required child by id and stops at the first one absent,
 * throwing an exception that names it. Otherwise it passes all of them to the private constructor.
 * Because instances come only from bind, each public field refers to a view found under the root
 * that getRoot returns.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConstructionOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind itself, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppointDate;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPostpone;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAppointTime;

  @NonNull
  public final LinearLayout llConstructor;

  @NonNull
  public final LinearLayout llReviewRefuse;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAssignStuff;

  @NonNull
  public final TextView tvConstructor;

  @NonNull
  public final TextView tvContinueConstruct;

  @NonNull
  public final TextView tvContinueUpload;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoupload;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReviewRefuse;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvStartConstruct;

  /**
   * Typed ImageView both here and in bind's lookup, so code using this field gets ImageView
   * methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvUserName;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Private, so bind is the only way to obtain an instance; it just stores the arguments in the
   * order bind passes them and does no checking of its own.
   */
  private ItemConstructionOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppointDate, @NonNull ImageView ivPhone, @NonNull ImageView ivPostpone,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAppointTime,
      @NonNull LinearLayout llConstructor, @NonNull LinearLayout llReviewRefuse,
      @NonNull TextView tvAppoint, @NonNull TextView tvAppointTime,
      @NonNull TextView tvAssignStuff, @NonNull TextView tvConstructor,
      @NonNull TextView tvContinueConstruct, @NonNull TextView tvContinueUpload,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodName, @NonNull TextView tvGoupload,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvReviewRefuse, @NonNull TextView tvSeeOrder,
      @NonNull TextView tvServiceItems, @NonNull TextView tvStartConstruct,
      @NonNull ImageView tvUserName, @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivAppointDate = ivAppointDate;
    this.ivPhone = ivPhone;
    this.ivPostpone = ivPostpone;
    this.llAction = llAction;
    this.llAppointTime = llAppointTime;
    this.llConstructor = llConstructor;
    this.llReviewRefuse = llReviewRefuse;
    this.tvAppoint = tvAppoint;
    this.tvAppointTime = tvAppointTime;
    this.tvAssignStuff = tvAssignStuff;
    this.tvConstructor = tvConstructor;
    this.tvContinueConstruct = tvContinueConstruct;
    this.tvContinueUpload = tvContinueUpload;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvGoupload = tvGoupload;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvReviewRefuse = tvReviewRefuse;
    this.tvSeeOrder = tvSeeOrder;
    this.tvServiceItems = tvServiceItems;
    this.tvStartConstruct = tvStartConstruct;
    this.tvUserName = tvUserName;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  /**
   * Implements ViewBinding; the FrameLayout return type narrows the interface's View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root receives no parent LayoutParams, so the layout_
   * attributes on the XML root have no effect until it is added to a container.
   */
  @NonNull
  public static ItemConstructionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly and
   * a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemConstructionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, while a
    // non-null parent still supplies LayoutParams; any adding then happens by hand on the next
    // line.
    View root = inflater.inflate(R.layout.item_construction_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required view fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated item_construction_order layout, not one of its
   * children, because the lookups search only beneath it and the root is cast rather than searched
   * for.
   */
  @NonNull
  public static ItemConstructionOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and breaks out of this block when the view is
    // absent, so after a break id holds the first missing id in field order; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.ivAppointDate;
      ImageView ivAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDate == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPostpone;
      ImageView ivPostpone = ViewBindings.findChildViewById(rootView, id);
      if (ivPostpone == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llAppointTime;
      LinearLayout llAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointTime == null) {
        break missingId;
      }

      id = R.id.llConstructor;
      LinearLayout llConstructor = ViewBindings.findChildViewById(rootView, id);
      if (llConstructor == null) {
        break missingId;
      }

      id = R.id.llReviewRefuse;
      LinearLayout llReviewRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llReviewRefuse == null) {
        break missingId;
      }

      id = R.id.tvAppoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvAssignStuff;
      TextView tvAssignStuff = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignStuff == null) {
        break missingId;
      }

      id = R.id.tvConstructor;
      TextView tvConstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructor == null) {
        break missingId;
      }

      id = R.id.tvContinueConstruct;
      TextView tvContinueConstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueConstruct == null) {
        break missingId;
      }

      id = R.id.tvContinueUpload;
      TextView tvContinueUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueUpload == null) {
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

      id = R.id.tvGoupload;
      TextView tvGoupload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoupload == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReviewRefuse;
      TextView tvReviewRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRefuse == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvStartConstruct;
      TextView tvStartConstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConstruct == null) {
        break missingId;
      }

      // Looked up as ImageView; if the view with this id is of another type, the unchecked generic
      // result fails its assignment here with ClassCastException rather than returning null.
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

      // Only reached when all lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if rootView is some other kind of view.
      return new ItemConstructionOrderBinding((FrameLayout) rootView, ivAppointDate, ivPhone,
          ivPostpone, llAction, llAppointTime, llConstructor, llReviewRefuse, tvAppoint,
          tvAppointTime, tvAssignStuff, tvConstructor, tvContinueConstruct, tvContinueUpload,
          tvCreateTime, tvGoodName, tvGoupload, tvOrderNumber, tvOrderStatus, tvPrice,
          tvReviewRefuse, tvSeeOrder, tvServiceItems, tvStartConstruct, tvUserName,
          tvUserNamePhone);
    }
    // Reached only through a break. This turns the numeric id into its resource name, for example
    // com.alveria.jiubangzhu:id/tvPrice, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; if tvAppoint and
    // tvPrice are both absent, only tvAppoint is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
