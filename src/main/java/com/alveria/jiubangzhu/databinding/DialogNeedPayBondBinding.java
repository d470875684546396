/*
 * Exposes the llClose LinearLayout and the tvConfirm TextView of the dialog_need_pay_bond layout,
 * plus its LinearLayout root, through one binding object. inflate creates the tree and calls bind.
 * bind searches for llClose first and tvConfirm second, and throws on the first one it cannot
 * find.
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

public final class DialogNeedPayBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a LinearLayout variable, so a view of another type under
   * R.id.llClose fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogNeedPayBondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedPayBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedPayBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_need_pay_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedPayBondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only llClose is reported, because the search stops before
    // tvConfirm.
    missingId: {
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind must be given the layout's root view itself.
      return new DialogNeedPayBondBinding((LinearLayout) rootView, llClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
