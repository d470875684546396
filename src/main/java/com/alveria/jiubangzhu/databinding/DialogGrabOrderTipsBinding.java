/*
 * Binds the dialog_grab_order_tips layout to typed fields: an ImageView, a LinearLayout and two
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind looks the four
 * children up in a fixed order and throws with the resource name of the first one not found. Only
 * when all four are found does it return an instance, with the root cast to LinearLayout.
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

public final class DialogGrabOrderTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoLongerTips;

  @NonNull
  public final LinearLayout llNoLongerTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private DialogGrabOrderTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoLongerTips, @NonNull LinearLayout llNoLongerTips,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoLongerTips = ivNoLongerTips;
    this.llNoLongerTips = llNoLongerTips;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout parameters until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below attaches the view once; it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grab_order_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabOrderTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view. Example: if
      // ivNoLongerTips and llNoLongerTips are found but tvConfirm is not, the block exits with id
      // equal to R.id.tvConfirm, and tvTips is never looked up.
      id = R.id.ivNoLongerTips;
      ImageView ivNoLongerTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerTips == null) {
        break missingId;
      }

      id = R.id.llNoLongerTips;
      LinearLayout llNoLongerTips = ViewBindings.findChildViewById(rootView, id);
      if (llNoLongerTips == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogGrabOrderTipsBinding((LinearLayout) rootView, ivNoLongerTips, llNoLongerTips,
          tvConfirm, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
