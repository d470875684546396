/*
 * Binds one item_user_message_order row, the largest of these item layouts. Its LinearLayout root
 * holds twenty-five required children: an ImageView, five LinearLayouts, two RelativeLayouts and
 * seventeen TextViews. inflate creates the tree and hands it to bind. bind searches for each child
 * by id in declaration order and calls the private constructor only after every search returns a
 * view. The first absent child aborts the whole binding with a NullPointerException naming its id.
 * The static type of each local also acts as a check, because a child of an unexpected class fails
 * at its assignment.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemUserMessageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Declared as LinearLayout here and in bind. If the view under this id has another class, bind
   * fails with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout llConstructFee;

  @NonNull
  public final LinearLayout llConstructFee2;

  @NonNull
  public final LinearLayout llConstructStore;

  @NonNull
  public final LinearLayout llPraiseAmount;

  @NonNull
  public final LinearLayout llSubPrice;

  /**
   * RelativeLayout, unlike the ll-prefixed containers. Changing the layout's container type
   * requires changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout rlAddPrice;

  @NonNull
  public final RelativeLayout rlCashBack;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvConstructFee;

  /**
   * tvConstructFee, tvConstructFee2 and tvConstructFee3 are three distinct ids, each looked up and
   * required on its own. The digit is part of the id name, not an index.
   */
  @NonNull
  public final TextView tvConstructFee2;

  @NonNull
  public final TextView tvConstructFee3;

  @NonNull
  public final TextView tvConstructStore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPraiseAmount;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalConstructFee;

  /**
   * Takes twenty-six arguments in the same order as the fields, and bind passes them positionally.
   * Seventeen share the TextView type, so swapping two of them still compiles but stores the wrong
   * views. Keep the parameter list, the assignments and the call in bind aligned.
   */
  private ItemUserMessageOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout llConstructFee, @NonNull LinearLayout llConstructFee2,
      @NonNull LinearLayout llConstructStore, @NonNull LinearLayout llPraiseAmount,
      @NonNull LinearLayout llSubPrice, @NonNull RelativeLayout rlAddPrice,
      @NonNull RelativeLayout rlCashBack, @NonNull TextView tvAddPrice, @NonNull TextView tvCarType,
      @NonNull TextView tvCashBack, @NonNull TextView tvConstructFee,
      @NonNull TextView tvConstructFee2, @NonNull TextView tvConstructFee3,
      @NonNull TextView tvConstructStore, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPraiseAmount,
      @NonNull TextView tvSeeDetail, @NonNull TextView tvServiceItems, @NonNull TextView tvSubPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalConstructFee) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llConstructFee = llConstructFee;
    this.llConstructFee2 = llConstructFee2;
    this.llConstructStore = llConstructStore;
    this.llPraiseAmount = llPraiseAmount;
    this.llSubPrice = llSubPrice;
    this.rlAddPrice = rlAddPrice;
    this.rlCashBack = rlCashBack;
    this.tvAddPrice = tvAddPrice;
    this.tvCarType = tvCarType;
    this.tvCashBack = tvCashBack;
    this.tvConstructFee = tvConstructFee;
    this.tvConstructFee2 = tvConstructFee2;
    this.tvConstructFee3 = tvConstructFee3;
    this.tvConstructStore = tvConstructStore;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPraiseAmount = tvPraiseAmount;
    this.tvSeeDetail = tvSeeDetail;
    this.tvServiceItems = tvServiceItems;
    this.tvSubPrice = tvSubPrice;
    this.tvTitle = tvTitle;
    this.tvTotalConstructFee = tvTotalConstructFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always gets the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and breaks on a null result, so after the block id names the
    // first missing view. Example: if ivDel and llConstructFee are found but llConstructFee2 is
    // absent, id is R.id.llConstructFee2 and the remaining twenty-two lookups never run.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared local type on assignment, which is why a
      // type mismatch throws here rather than later.
      id = R.id.llConstructFee;
      LinearLayout llConstructFee = ViewBindings.findChildViewById(rootView, id);
      if (llConstructFee == null) {
        break missingId;
      }

      id = R.id.llConstructFee2;
      LinearLayout llConstructFee2 = ViewBindings.findChildViewById(rootView, id);
      if (llConstructFee2 == null) {
        break missingId;
      }

      id = R.id.llConstructStore;
      LinearLayout llConstructStore = ViewBindings.findChildViewById(rootView, id);
      if (llConstructStore == null) {
        break missingId;
      }

      id = R.id.llPraiseAmount;
      LinearLayout llPraiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseAmount == null) {
        break missingId;
      }

      id = R.id.llSubPrice;
      LinearLayout llSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSubPrice == null) {
        break missingId;
      }

      id = R.id.rlAddPrice;
      RelativeLayout rlAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPrice == null) {
        break missingId;
      }

      id = R.id.rlCashBack;
      RelativeLayout rlCashBack = ViewBindings.findChildViewById(rootView, id);
      if (rlCashBack == null) {
        break missingId;
      }

      id = R.id.tvAddPrice;
      TextView tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCashBack;
      TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      // Order matters only for reporting: with tvConstructFee and tvTitle both missing, the
      // message names tvConstructFee because it is searched first.
      id = R.id.tvConstructFee;
      TextView tvConstructFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructFee == null) {
        break missingId;
      }

      id = R.id.tvConstructFee2;
      TextView tvConstructFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructFee2 == null) {
        break missingId;
      }

      id = R.id.tvConstructFee3;
      TextView tvConstructFee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructFee3 == null) {
        break missingId;
      }

      id = R.id.tvConstructStore;
      TextView tvConstructStore = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructStore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvPraiseAmount;
      TextView tvPraiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseAmount == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvSubPrice;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalConstructFee;
      TextView tvTotalConstructFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConstructFee == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast requires the view
      // passed to bind to be a LinearLayout, otherwise ClassCastException.
      return new ItemUserMessageOrderBinding((LinearLayout) rootView, ivDel, llConstructFee,
          llConstructFee2, llConstructStore, llPraiseAmount, llSubPrice, rlAddPrice, rlCashBack,
          tvAddPrice, tvCarType, tvCashBack, tvConstructFee, tvConstructFee2, tvConstructFee3,
          tvConstructStore, tvContent, tvCreateTime, tvGoodName, tvOrderNumber, tvPraiseAmount,
          tvSeeDetail, tvServiceItems, tvSubPrice, tvTitle, tvTotalConstructFee);
    }
    // id still holds the value from the step that broke out, and getResourceName renders it as a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
