/*
 * Gives typed access to the dialog_bottom_radio layout, a LinearLayout root holding recyclerView
 * and tvCancel. The root doubles as llDialogContent, so that field and getRoot return the same
 * object. bind takes llDialogContent straight from the cast root, then looks up the two children
 * in order and throws naming the first missing id. inflate builds the tree and delegates to bind.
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

public final class DialogBottomRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDialogContent = llDialogContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root view itself is this field, so a root that is not a LinearLayout
      // fails with ClassCastException before any child is searched. id is still unassigned at this
      // point, which is allowed because no break can happen before the next assignment.
      LinearLayout llDialogContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomRadioBinding((LinearLayout) rootView, llDialogContent, recyclerView,
          tvCancel);
    }
    // Reached only from a break, when id holds either the recyclerView id or the tvCancel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
