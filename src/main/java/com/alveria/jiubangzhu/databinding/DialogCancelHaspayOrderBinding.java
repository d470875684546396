/*
 * Binds the views of the dialog_cancel_haspay_order layout to typed fields so callers do not
 * repeat lookups by id. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds ten required children in a fixed order and gives them, with the root, to the private
 * constructor. If any one is missing, bind throws rather than return a partly filled object, so
 * every public field of a built instance is non-null.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class DialogCancelHaspayOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivNeed;

  @NonNull
  public final ImageView ivNotNeed;

  @NonNull
  public final LinearLayout llChooseReason;

  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llNotNeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReason;

  private DialogCancelHaspayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull ImageView ivNeed, @NonNull ImageView ivNotNeed,
      @NonNull LinearLayout llChooseReason, @NonNull LinearLayout llExtend,
      @NonNull LinearLayout llNeed, @NonNull LinearLayout llNotNeed, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.ivNeed = ivNeed;
    this.ivNotNeed = ivNotNeed;
    this.llChooseReason = llChooseReason;
    this.llExtend = llExtend;
    this.llNeed = llNeed;
    this.llNotNeed = llNotNeed;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelHaspayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_ attributes into
    // layout parameters, so those attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelHaspayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters for it, but attaching is left to the
    // addView below so it happens once; attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_cancel_haspay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelHaspayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was not
      // found. Example: if etDescribe and ivNeed are found but ivNotNeed is not, the block exits
      // holding R.id.ivNotNeed, and the seven later lookups never run.
      id = R.id.etDescribe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.ivNeed;
      ImageView ivNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivNeed == null) {
        break missingId;
      }

      id = R.id.ivNotNeed;
      ImageView ivNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivNotNeed == null) {
        break missingId;
      }

      id = R.id.llChooseReason;
      LinearLayout llChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (llChooseReason == null) {
        break missingId;
      }

      id = R.id.llExtend;
      LinearLayout llExtend = ViewBindings.findChildViewById(rootView, id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.llNeed;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.llNotNeed;
      LinearLayout llNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNotNeed == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DialogCancelHaspayOrderBinding((LinearLayout) rootView, etDescribe, ivNeed,
          ivNotNeed, llChooseReason, llExtend, llNeed, llNotNeed, tvCancel, tvConfirm, tvReason);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
