/*
 * Binds the dialog_op_bidding layout, a LinearLayout root with four TextViews, so callers reach
 * tvCancelOrder, tvFinish, tvReInput and tvTransform as non-null final fields. inflate builds the
 * tree and delegates to bind. bind looks the four ids up in declaration order and only then calls
 * the private constructor, so a partly bound instance never exists.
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

public final class DialogOpBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReInput;

  @NonNull
  public final TextView tvTransform;

  private DialogOpBiddingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvFinish, @NonNull TextView tvReInput, @NonNull TextView tvTransform) {
    this.rootView = rootView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvFinish = tvFinish;
    this.tvReInput = tvReInput;
    this.tvTransform = tvTransform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent before bind runs, so the parent
    // already holds it if bind then throws.
    View root = inflater.inflate(R.layout.dialog_op_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpBiddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step reports that step's id. For example, if tvReInput is absent,
    // tvCancelOrder and tvFinish were found, id is R.id.tvReInput, and tvTransform is skipped.
    missingId: {
      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvReInput;
      TextView tvReInput = ViewBindings.findChildViewById(rootView, id);
      if (tvReInput == null) {
        break missingId;
      }

      id = R.id.tvTransform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      return new DialogOpBiddingBinding((LinearLayout) rootView, tvCancelOrder, tvFinish, tvReInput,
          tvTransform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
