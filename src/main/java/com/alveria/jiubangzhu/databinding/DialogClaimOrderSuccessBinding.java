/*
 * Binds the dialog_claim_order_success layout to a holder with one required child, tvClose. The
 * inflate overloads build the tree and pass its root to bind. bind looks up tvClose, throws with
 * that id's resource name if the lookup returns null, and otherwise wraps the root, cast to
 * LinearLayout, and the view.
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

public final class DialogClaimOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  private DialogClaimOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters; the caller has to attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater even when requested, so the view is added exactly once
    // by addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_claim_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogClaimOrderSuccessBinding((LinearLayout) rootView, tvClose);
    }
    // Only tvClose can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
