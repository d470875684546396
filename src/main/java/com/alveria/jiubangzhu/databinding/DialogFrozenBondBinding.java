/*
 * Binds the dialog_frozen_bond layout to a holder with a RecyclerView, rvTips, and a text view,
 * tvConfirm. inflate builds the view tree and bind looks up rvTips and then tvConfirm. The first
 * one not found is named in the thrown exception; when both are found they are stored with the
 * root, cast to LinearLayout.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class DialogFrozenBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvConfirm;

  private DialogFrozenBondBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTips,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvTips = rvTips;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrozenBondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters; the caller attaches the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrozenBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so it happens once; attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_frozen_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrozenBondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvTips;
      // Assigning to RecyclerView casts the lookup result, so an element of another class under
      // this id throws ClassCastException.
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogFrozenBondBinding((LinearLayout) rootView, rvTips, tvConfirm);
    }
    // Because rvTips is checked first, its name is reported even when tvConfirm is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
